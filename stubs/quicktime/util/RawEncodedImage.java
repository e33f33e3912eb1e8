package quicktime.util;

/**
 * Stands in for QuickTime for Java's RawEncodedImage (quicktime.util): rows of pixel data in memory.
 */
public final class RawEncodedImage
{
    private final int rowBytes;
    private final int[] data;

    public RawEncodedImage(int rowBytes, int rows)
    {
        this.rowBytes = rowBytes;
        this.data = new int[rowBytes / 4 * rows];
    }

    public int getRowBytes()
    {
        return rowBytes;
    }

    public void copyToArray(int offset, int[] target, int targetOffset, int length)
    {
        System.arraycopy(data, offset, target, targetOffset, length);
    }
}
