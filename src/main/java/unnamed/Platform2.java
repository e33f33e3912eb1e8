package unnamed;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.net.URL;
import java.security.CodeSource;
import java.util.Iterator;

public final class Platform2
{
    private static final boolean debugMode = detectDebugger();
    private static final boolean developmentBuild = detectDevelopmentBuild();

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

    private static boolean detectDevelopmentBuild()
    {
        try
        {
            CodeSource codeSource = Platform2.class.getProtectionDomain().getCodeSource();
            if(codeSource == null)
            {
                return false;
            }
            URL location = codeSource.getLocation();
            return location != null && new File(location.toURI()).isDirectory();
        }
        catch(Throwable ignored)
        {
            return false;
        }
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

    public static boolean isAvailable()
    {
        return developmentBuild;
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
