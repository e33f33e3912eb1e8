package unnamed;

import java.awt.Dimension;
import java.awt.Image;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class AnimatedGifEncoder
{
    private List/* <GifFrame> */frames = new ArrayList();

    private Dimension canvasSize = new Dimension(0, 0);

    private LzwEncoder colorTable;

    private int loopCount = 1;

    public final static byte[] encodeImage(java.awt.Image img)
        throws java.io.IOException
    {
        AnimatedGifEncoder ge = new AnimatedGifEncoder();
        ge.addImage(img);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ge.encode(out);
        return out.toByteArray();
    }

    public final static AnimatedGifEncoder fromAnimation(
        final ImageReader reader)
        throws java.io.IOException
    {
        AnimatedGifEncoder enc = new AnimatedGifEncoder();
        enc.setLoopCount(reader.getLoopCount());
        for(int i = 0; i < reader.getFrameCount(); i++)
        {
            enc.addImage(reader.getFrameImage(i))
                .setDisposalRestore();
            enc.setFrameDelay(i, reader.getFrameDelay(i));
        }
        return enc;
    }

    private AnimatedGifEncoder()
    {
        colorTable = new LzwEncoder();
    }

    final boolean isReduced()
    {
        return colorTable.isReduced();
    }

    public final int getFrameCount()
    {
        return frames.size();
    }

    private GifFrame getFrame (int index)
    {
        if (isValidIndex(index))
        {
            return (GifFrame) frames.get(index);
        }
        else
        {
            return null;
        }
    }

    public final void setFrameDelay(int index, int delayInMs)
    {
        getFrame(index).setDelay(delayInMs);
    }

    public final int getFrameDelay(int index)
    {
        return getFrame(index).getDelay();
    }

    private void addFrame(GifFrame frame) throws java.io.IOException
    {
        updateCanvasSize(frame);
        frames.add(frame);
    }

    private PixelImage addImage(Image img)
        throws java.io.IOException
    {
        final PixelImage frame = new PixelImage(img);
        addFrame(frame);
        return frame;
    }

    private void setLoopCount(int loopCount)
    {
        this.loopCount = loopCount;
    }

    public final void encode(OutputStream out) throws java.io.IOException
    {
        colorTable.updateDepth();

        StreamUtil.writeString(StringDecoder.decode(""), out);

        writeHeader(out);
        colorTable.encode(out);

        if(getFrameCount() > 1 && loopCount != 1)
        {
            writeLoopExtension(out);
        }

        for (int i = 0; i < getFrameCount(); i++)
        {
            ((GifFrame) frames.get(i)).writeFrame(out,
                getFrameCount() > 1,
                colorTable.getDepth(),
                colorTable.getFirst());
        }

        out.write(';');
        out.flush();
    }

    private void updateCanvasSize(final GifFrame frame)
        throws java.io.IOException
    {
        canvasSize.width =
            Math.max(canvasSize.width, frame.getWidth());

        canvasSize.height =
            Math.max(canvasSize.height, frame.getHeight());

        colorTable.write(frame);
    }

    private void writeHeader(OutputStream out)
        throws java.io.IOException
    {
        StreamUtil.writeShort(canvasSize.width, out);
        StreamUtil.writeShort(canvasSize.height, out);
        out.write(0xf0 | colorTable.getDepth() - 1);
        out.write(0);
        out.write(0);
    }

    private void writeLoopExtension(final OutputStream out)
        throws java.io.IOException
    {
        out.write(0x21);
        out.write(0xff);
        out.write(11);
        StreamUtil.writeString(StringDecoder.decode(""),
                                  out);
        out.write(3);
        if (loopCount != 1)
        {
            out.write(1);
            StreamUtil.writeShort(loopCount > 1
                                      ? loopCount - 1
                                      : 0, out);
        }
        else
        {
            out.write(0);
            StreamUtil.writeShort(0, out);
        }
        out.write(0);
    }

    private boolean isValidIndex(int index)
    {
        return index >= 0 && index < frames.size();
    }
}
