package unnamed;

public final class MemoryStats
{
    private static Runtime rt = java.lang.Runtime.getRuntime();

    /**
     * Describes the used and the maximum memory
     *
     */
    public static String describeMemory()
    {
        long max = rt.maxMemory();
        long used = rt.totalMemory() - rt.freeMemory();
        return ByteFormat.formatBytes(used) + StringDecoder.decode("") + ByteFormat.formatBytes(max);
    }

    /**
     * Returns the used portion of the Java memory heap in bytes
     *
     */
    public static long getUsedMemory()
    {
        return rt.totalMemory() - rt.freeMemory();
    }

    /**
     * Returns the used portion of the Java memory in percent, relative
     * to the maximum size
     *
     */
    public static int getUsedMemoryPercent()
    {
        long max = rt.maxMemory();
        long used = rt.totalMemory() - rt.freeMemory();
        return (int) (used * 100L / max);
    }

}
