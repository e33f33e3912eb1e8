package unnamed;

import org.jdesktop.jdic.systeminfo.SystemInfo;

public final class IdleTimeProbe
{
    private static boolean nativeLoadFailed = false;


    // FOR DEBUGGING
    private static void debug(final String arg)
    {
        AppGlobals.systemLog.debug(StringDecoder.decode("") +
            arg);
    }

    /**
     * @return Seconds of no user activity, or -1 if not available
     */
    public static int getIdleSeconds()
    {
        // don't do anything if platform doesn't support it
        if(nativeLoadFailed) return -1;

        try
        {
            System.loadLibrary(StringDecoder.decode(""));
            if(!SystemInfo.isLibraryLoadedOK()) return -1;
        }
        catch(final UnsatisfiedLinkError e)
        {
            nativeLoadFailed = true;
            return -1;
        }

        long time = SystemInfo.getSessionIdleTime();
        debug(StringDecoder.decode("") + time);

        time = time/1000;

        return (int)time;
    }
}
