package im.mercury.webcam.linux;

import java.awt.image.DataBufferInt;
import java.nio.ByteBuffer;

import unnamed.ConfigStore;
import unnamed.ImageHandle;
import unnamed.ServerConnection;
import unnamed.StringDecoder;
import unnamed.YuvDecoder;

/**
 * A Video4Linux webcam through the native library, with V4L method 1 or 2; frames come as RGB24 (blue first), RGB32, grey or YUYV.
 */
public class V4LFrameSource extends V4LNative implements ServerConnection
{
    private static final int PALETTE_GREY = 1;

    private static final int PALETTE_RGB24 = 4;

    private static final int PALETTE_RGB32 = 5;

    private static final int PALETTE_YUYV = 8;

    private final int method;

    private ImageHandle image;

    private int[] pixels;

    private byte[] frame;

    public V4LFrameSource(int method)
    {
        this.method = method;
    }

    public String getAddress()
    {
        try
        {
            setV4L(method);
            String device = ConfigStore.getProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            logJNI(StringDecoder.decode("") + device + StringDecoder.decode("") + method);
            connect(device, ConfigStore.getInt(StringDecoder.decode(""), 15), ConfigStore.getInt(StringDecoder.decode(""), 80));
            image = new ImageHandle(getWidth(), getHeight(), 1);
            pixels = ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
            return null;
        }
        catch (Throwable t)
        {
            logJNI(StringDecoder.decode("") + t);
            image = null;
            pixels = null;
            frame = null;
            return StringDecoder.decode("") + t;
        }
    }

    public boolean isConnected()
    {
        return image != null;
    }

    public void disconnect()
    {
        if (image != null)
        {
            super.disconnect();
            image.dispose();
            image = null;
            pixels = null;
            frame = null;
        }
    }

    public ImageHandle getSession()
    {
        if (image == null)
        {
            return null;
        }
        ByteBuffer buffer = getImageBuffer();
        buffer.rewind();
        int palette = getPalette();
        if (palette == PALETTE_YUYV)
        {
            if (frame == null || frame.length != buffer.remaining())
            {
                frame = new byte[buffer.remaining()];
            }
            buffer.get(frame);
            YuvDecoder.decodeYuyv(frame, image.getWidth(), image.getHeight(), pixels);
            return image;
        }
        for (int i = 0; i < pixels.length; i++)
        {
            if (palette == PALETTE_RGB24)
            {
                int b = buffer.get() & 0xFF;
                int g = buffer.get() & 0xFF;
                int r = buffer.get() & 0xFF;
                pixels[i] = r << 16 | g << 8 | b;
            }
            else if (palette == PALETTE_RGB32)
            {
                int b = buffer.get() & 0xFF;
                int g = buffer.get() & 0xFF;
                int r = buffer.get() & 0xFF;
                buffer.get();
                pixels[i] = r << 16 | g << 8 | b;
            }
            else if (palette == PALETTE_GREY)
            {
                int y = buffer.get() & 0xFF;
                pixels[i] = y << 16 | y << 8 | y;
            }
            else
            {
                throw new IllegalStateException(StringDecoder.decode("") + palette);
            }
        }
        return image;
    }
}
