package quicktime.qd;

import quicktime.QTException;

/**
 * Stands in for QuickTime for Java's QDGraphics (quicktime.qd): an offscreen graphics world of 32-bit pixels.
 */
public final class QDGraphics
{
    private final PixMap pixMap;

    public QDGraphics(QDRect bounds) throws QTException
    {
        this(0, bounds);
    }

    public QDGraphics(int pixelFormat, QDRect bounds) throws QTException
    {
        pixMap = new PixMap(bounds);
    }

    public PixMap getPixMap()
    {
        return pixMap;
    }
}
