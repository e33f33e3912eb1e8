package unnamed;

/** Tells the user of a fault found while the configuration is read. */
final class MessageDisplay
{
    static void show(String message)
    {
        ErrorLog.show(message);
    }
}
