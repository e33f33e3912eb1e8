package unnamed;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.imageio.ImageIO;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageInputStream;
import org.w3c.dom.Node;

/** Reads an animated image into whole frames with their delays and its loop count. */
public final class ImageReader
{
    private final List frameImages = new ArrayList();

    private final List frameDelays = new ArrayList();

    private int loopCount = 1;

    public ImageReader(InputStream input)
        throws IOException
    {
        ImageInputStream stream = ImageIO.createImageInputStream(input);
        Iterator readers = ImageIO.getImageReaders(stream);
        if(!readers.hasNext())
        {
            throw new IOException(getClass().getName());
        }
        javax.imageio.ImageReader reader = (javax.imageio.ImageReader) readers.next();
        try
        {
            reader.setInput(stream, false);
            read(reader);
        }
        finally
        {
            reader.dispose();
            stream.close();
        }
    }

    private void read(javax.imageio.ImageReader reader)
        throws IOException
    {
        int count = reader.getNumImages(true);
        BufferedImage canvas = null;
        for(int i = 0; i < count; i++)
        {
            BufferedImage part = reader.read(i);
            Node tree = reader.getImageMetadata(i) == null ? null
                : reader.getImageMetadata(i).getAsTree(reader.getImageMetadata(i).getNativeMetadataFormatName());
            int left = intAttribute(find(tree, "ImageDescriptor"), "imageLeftPosition", 0);
            int top = intAttribute(find(tree, "ImageDescriptor"), "imageTopPosition", 0);
            IIOMetadataNode control = find(tree, "GraphicControlExtension");
            if(canvas == null)
            {
                // the screen grows to hold the first frame, as ImageIO.read shows it
                canvas = new BufferedImage(Math.max(readerWidth(reader, 1), part.getWidth() + left),
                    Math.max(readerHeight(reader, 1), part.getHeight() + top), BufferedImage.TYPE_INT_ARGB);
            }
            BufferedImage previous = copy(canvas);
            Graphics2D g = canvas.createGraphics();
            g.drawImage(part, left, top, null);
            g.dispose();
            frameImages.add(copy(canvas));
            frameDelays.add(Integer.valueOf(intAttribute(control, "delayTime", 0) * 10));
            String disposal = control == null ? null : control.getAttribute("disposalMethod");
            if("restoreToBackgroundColor".equals(disposal))
            {
                Graphics2D clear = canvas.createGraphics();
                clear.setComposite(java.awt.AlphaComposite.Clear);
                clear.fillRect(left, top, part.getWidth(), part.getHeight());
                clear.dispose();
            }
            else if("restoreToPrevious".equals(disposal))
            {
                canvas = previous;
            }
            IIOMetadataNode loop = findLoopExtension(tree);
            if(loop != null && loop.getUserObject() instanceof byte[])
            {
                byte[] data = (byte[]) loop.getUserObject();
                if(data.length >= 3)
                {
                    int value = data[1] & 0xff | (data[2] & 0xff) << 8;
                    loopCount = value == 0 ? 0 : value + 1;
                }
            }
        }
        if(canvas == null)
        {
            throw new IOException(getClass().getName());
        }
    }

    private static int readerWidth(javax.imageio.ImageReader reader, int fallback)
        throws IOException
    {
        return intAttribute(find(streamTree(reader), "LogicalScreenDescriptor"), "logicalScreenWidth", fallback);
    }

    private static int readerHeight(javax.imageio.ImageReader reader, int fallback)
        throws IOException
    {
        return intAttribute(find(streamTree(reader), "LogicalScreenDescriptor"), "logicalScreenHeight", fallback);
    }

    private static Node streamTree(javax.imageio.ImageReader reader)
        throws IOException
    {
        javax.imageio.metadata.IIOMetadata metadata = reader.getStreamMetadata();
        return metadata == null || metadata.getNativeMetadataFormatName() == null ? null
            : metadata.getAsTree(metadata.getNativeMetadataFormatName());
    }

    private static BufferedImage copy(BufferedImage image)
    {
        BufferedImage copy = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = copy.createGraphics();
        g.drawImage(image, 0, 0, null);
        g.dispose();
        return copy;
    }

    private static IIOMetadataNode findLoopExtension(Node tree)
    {
        IIOMetadataNode extensions = find(tree, "ApplicationExtensions");
        for(Node child = extensions == null ? null : extensions.getFirstChild(); child != null; child = child.getNextSibling())
        {
            IIOMetadataNode node = (IIOMetadataNode) child;
            if("NETSCAPE".equals(node.getAttribute("applicationID")) || "ANIMEXTS".equals(node.getAttribute("applicationID")))
            {
                return node;
            }
        }
        return null;
    }

    private static IIOMetadataNode find(Node tree, String name)
    {
        for(Node child = tree == null ? null : tree.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if(name.equals(child.getNodeName()))
            {
                return (IIOMetadataNode) child;
            }
        }
        return null;
    }

    private static int intAttribute(IIOMetadataNode node, String name, int defaultValue)
    {
        if(node == null || node.getAttribute(name) == null || node.getAttribute(name).length() == 0)
        {
            return defaultValue;
        }
        try
        {
            return Integer.parseInt(node.getAttribute(name));
        }
        catch(NumberFormatException e)
        {
            return defaultValue;
        }
    }

    public final int getFrameCount()
    {
        return frameImages.size();
    }

    public final Image getFrameImage(int index)
    {
        return (Image) frameImages.get(index);
    }

    public final int getFrameDelay(int index)
    {
        return ((Integer) frameDelays.get(index)).intValue();
    }

    public final int getLoopCount()
    {
        return loopCount;
    }
}
