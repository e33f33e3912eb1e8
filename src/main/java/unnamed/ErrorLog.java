package unnamed;

/**
 * Reports of faults found by the connection code, written to the error log.
 */
public final class ErrorLog
{
    public static void report(String message)
    {
        Log2.logError(message, null);
    }

    public static void error(String message, String detail)
    {
        Log2.logMessage(message, detail);
    }

    public static void warn(String message)
    {
        Log.warning(message);
    }

    public static void show(String message)
    {
        Log.error(message);
    }

    public static void showText(String text)
    {
        Log.error(text);
    }

    public static void showException(String message, Throwable error)
    {
        Log2.logError(message, error);
    }

    public static void showStackTrace(String message)
    {
        Log2.handleException(message);
    }
}
