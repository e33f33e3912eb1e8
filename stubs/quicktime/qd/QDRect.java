package quicktime.qd;

/**
 * Stands in for QuickTime for Java's QDRect (quicktime.qd): a rectangle at the origin.
 */
public final class QDRect
{
    private final int width;
    private final int height;

    public QDRect(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }
}
