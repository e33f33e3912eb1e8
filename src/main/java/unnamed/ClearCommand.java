package unnamed;

/**
 * Clears the status history of the connection tab whose profile the first argument names.
 */
final class ClearCommand extends PageHandler {
    public final String getName() {
        return StringDecoder.decode("");
    }

    /** Clears the history on the event thread: a typed command runs on its own */
    protected final String renderPage(String[] path) {
        final HistoryPanel history = DefaultPlugins.resolveFromArgs(path).getScreen().getOptionalPanel();
        Tasks.runOnEdt(getName(), new Runnable() {
            public void run() {
                history.clear();
            }
        });
        return StringDecoder.decode("");
    }
}
