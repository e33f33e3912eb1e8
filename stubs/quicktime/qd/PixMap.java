package quicktime.qd;

import quicktime.util.RawEncodedImage;

/**
 * Stands in for QuickTime for Java's PixMap (quicktime.qd): the pixels of an offscreen graphics world.
 */
public final class PixMap
{
    private final RawEncodedImage pixelData;

    PixMap(QDRect bounds)
    {
        pixelData = new RawEncodedImage(bounds.getWidth() * 4, bounds.getHeight());
    }

    public RawEncodedImage getPixelData()
    {
        return pixelData;
    }
}
