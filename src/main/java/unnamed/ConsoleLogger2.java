package unnamed;

/**
 * Logger implementation that writes to the system console with
 * formatted tags.
 */
final class ConsoleLogger2 implements Logger
{
    public final void info(String left, String message)
    {
        System.out.println(StringDecoder.decode("") + left + "] " + message);
    }

    public final void debug(String left, String message)
    {
        System.out.println(StringDecoder.decode("") + left + "] " + message);
    }

    public final void error(String left, String message, Exception e)
    {
        Log2.logError("[" + left + "] " + message, e);
    }
}
