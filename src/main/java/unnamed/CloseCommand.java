package unnamed;

/**
 * Closes the connection tab whose profile the first argument names.
 */
final class CloseCommand extends PageHandler {
    public final String getName() {
        return StringDecoder.decode("");
    }

    /** Closes the tab on the event thread: a typed command runs on its own */
    protected final String renderPage(String[] path) {
        final String name = DefaultPlugins.resolveFromArgs(path).getProfileName();
        Tasks.runOnEdt(getName(), new Runnable() {
            public void run() {
                Environment.closeTabNamed(name);
                Environment.closeSelectedTab();
            }
        });
        return StringDecoder.decode("");
    }
}
