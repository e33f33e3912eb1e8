package unnamed;

public final class LinuxSupport
{
    public static void init()
    {
        if(System.getProperty("awt.useSystemAAFontSettings") == null)
        {
            System.setProperty("awt.useSystemAAFontSettings", "on");
        }
    }
}
