package unnamed;

import java.lang.management.ManagementFactory;
import java.util.Iterator;

public final class Platform2
{
    private static final boolean debugMode = detectDebugger();

    private static boolean detectDebugger()
    {
        try
        {
            for(Iterator iterator = ManagementFactory.getRuntimeMXBean().getInputArguments().iterator(); iterator.hasNext();)
            {
                String argument = (String)iterator.next();
                if(argument.startsWith("-agentlib:jdwp") || argument.startsWith("-Xrunjdwp"))
                {
                    return true;
                }
            }
        }
        catch(Throwable ignored)
        {
        }
        return false;
    }

    public static boolean isDebugMode()
    {
        return debugMode;
    }

    public static boolean isDebugEnabled()
    {
        return debugMode || Platform2.class.desiredAssertionStatus();
    }

    public static boolean isInteractive()
    {
        return System.console() != null;
    }

    /** Whether the program runs as a developer's build: under a debugger */
    public static boolean isAvailable()
    {
        return debugMode;
    }

    public static boolean isReady()
    {
        return isAvailable();
    }

    public static boolean canSwapAtomically()
    {
        return !OsInfo.isWindows();
    }

    public static boolean isSupported()
    {
        return OsInfo.isWindows();
    }
}
