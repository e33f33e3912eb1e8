package unnamed;

/** Passes the reports of the skin bridge on to the program's log. */
public final class LogAdapter {

    public final void logError(String message, Throwable error) {
        Log2.logError(message, error);
    }
}
