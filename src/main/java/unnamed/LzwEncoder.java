package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** The global colour table of a GIF file: gathers the colours of its frames and gives each pixel its index. */
public final class LzwEncoder
{
    private List frames = new ArrayList();

    private int[] colors = new int[256];

    private int colorCount;

    private int depth = 1;

    private int transparentIndex = -1;

    private boolean reduced;

    public LzwEncoder()
    {
    }

    final void write(GifFrame frame)
        throws IOException
    {
        if(!(frame.getPixels2() instanceof int[]))
        {
            throw new IOException(frame.getClass().getName());
        }
        frames.add(frame);
    }

    /** Builds the table, fewer shades of each channel while the colours are more than 256, and maps every frame to it. */
    final void updateDepth()
    {
        transparentIndex = -1;
        for(int f = 0; f < frames.size() && transparentIndex < 0; f++)
        {
            int[] argb = (int[]) ((GifFrame) frames.get(f)).getPixels2();
            for(int i = 0; i < argb.length; i++)
            {
                if(isTransparent(argb[i]))
                {
                    transparentIndex = 0;
                    break;
                }
            }
        }
        for(int shift = 0; shift <= 8; shift++)
        {
            if(mapColors(shift))
            {
                reduced = shift > 0;
                break;
            }
        }
        depth = 1;
        while((1 << depth) < colorCount)
        {
            depth++;
        }
    }

    /** Whether the colours were more than the table holds, so that they were given fewer shades */
    final boolean isReduced()
    {
        return reduced;
    }

    private boolean mapColors(int shift)
    {
        int channel = (0xff << shift) & 0xff;
        int mask = channel << 16 | channel << 8 | channel;
        int half = (1 << shift) >> 1;
        IntHashMap map = new IntHashMap();
        colorCount = transparentIndex < 0 ? 0 : 1;
        colors[0] = 0;
        for(int f = 0; f < frames.size(); f++)
        {
            int[] argb = (int[]) ((GifFrame) frames.get(f)).getPixels2();
            for(int i = 0; i < argb.length; i++)
            {
                if(isTransparent(argb[i]))
                {
                    continue;
                }
                int rgb = argb[i] & mask;
                if(map.get(rgb) < 0)
                {
                    if(colorCount == colors.length)
                    {
                        return false;
                    }
                    map.put(rgb, colorCount);
                    colors[colorCount++] = rgb + (half << 16 | half << 8 | half);
                }
            }
        }
        for(int f = 0; f < frames.size(); f++)
        {
            GifFrame frame = (GifFrame) frames.get(f);
            int[] argb = (int[]) frame.getPixels2();
            for(int i = 0; i < argb.length; i++)
            {
                frame.pixels[i] = (byte) (isTransparent(argb[i]) ? transparentIndex : map.get(argb[i] & mask));
            }
        }
        return true;
    }

    private static boolean isTransparent(int argb)
    {
        return (argb >>> 24) < 0x80;
    }

    final int getDepth()
    {
        return depth;
    }

    final int getFirst()
    {
        return transparentIndex;
    }

    final void encode(OutputStream out)
        throws IOException
    {
        for(int i = 0; i < 1 << depth; i++)
        {
            int rgb = i < colorCount ? colors[i] : 0;
            out.write(rgb >> 16 & 0xff);
            out.write(rgb >> 8 & 0xff);
            out.write(rgb & 0xff);
        }
    }
}
