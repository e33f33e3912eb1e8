package unnamed;

/**
 * Prints diagnostic messages in debug mode.
 */
public final class DebugPrinter {

    public static void print(String message) {
        Log.debug(message);
    }
}
