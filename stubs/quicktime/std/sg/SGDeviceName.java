package quicktime.std.sg;

/**
 * Stands in for QuickTime for Java's SGDeviceName (quicktime.std.sg): a capture device's name and flags.
 */
public final class SGDeviceName
{
    private final String name;
    private final int flags;

    SGDeviceName(String name, int flags)
    {
        this.name = name;
        this.flags = flags;
    }

    public String getName()
    {
        return name;
    }

    public int getFlags()
    {
        return flags;
    }
}
