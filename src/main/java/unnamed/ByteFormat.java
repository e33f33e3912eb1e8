package unnamed;

/**
 * Writes a number of bytes in the largest unit it fills.
 */
public final class ByteFormat
{
    public static String formatBytes(long size)
    {
        return SizeFormatter.formatSize(size);
    }
}
