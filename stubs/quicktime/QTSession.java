package quicktime;

/**
 * Stands in for QuickTime for Java's QTSession (quicktime), which only Apple's QuickTime install ships;
 * the session opens and closes, and no capture device is behind it.
 */
public final class QTSession
{
    private static int openCount;

    public static synchronized void open() throws QTException
    {
        openCount++;
    }

    public static synchronized void close()
    {
        if (openCount > 0)
            openCount--;
    }
}
