package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** One image of a GIF file: its size, its colour indices, its delay and disposal. */
public abstract class GifFrame
{
    protected int frameWidth;

    protected int frameHeight;

    protected byte[] pixels;

    private int delay;

    private int disposal;

    public final int getWidth()
    {
        return frameWidth;
    }

    public final int getHeight()
    {
        return frameHeight;
    }

    public final int getDelay()
    {
        return delay;
    }

    public final void setDelay(int delayInMs)
    {
        this.delay = Math.max(0, delayInMs);
    }

    public final void setDisposalRestore()
    {
        this.disposal = 2;
    }

    abstract Object getPixels2();

    final void writeFrame(OutputStream out, boolean animated, int colorDepth, int transparentIndex)
        throws IOException
    {
        if(animated || transparentIndex >= 0)
        {
            out.write(0x21);
            out.write(0xf9);
            out.write(4);
            out.write(disposal << 2 | (transparentIndex >= 0 ? 1 : 0));
            StreamUtil.writeShort((delay + 5) / 10, out);
            out.write(transparentIndex >= 0 ? transparentIndex : 0);
            out.write(0);
        }
        out.write(0x2c);
        StreamUtil.writeShort(0, out);
        StreamUtil.writeShort(0, out);
        StreamUtil.writeShort(frameWidth, out);
        StreamUtil.writeShort(frameHeight, out);
        out.write(0);
        new LzwEncoder2(frameWidth, frameHeight, pixels, colorDepth).encode(out);
    }
}
