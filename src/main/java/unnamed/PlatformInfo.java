package unnamed;

public final class PlatformInfo
{
    private static final String osName = System.getProperty("os.name", "");

    public static boolean isOsNameFamily()
    {
        return osName.startsWith("Mac");
    }

    public static boolean isAnyVersionFamily()
    {
        return isOsNameFamily();
    }

    public static boolean isSecondaryVersionFamily()
    {
        return osName.startsWith("Windows");
    }
}
