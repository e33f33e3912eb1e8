package unnamed;

/**
 * Opens a new connection tab, which asks for the profile to connect to.
 */
final class OpenCommand extends Command2 {
    public final String getName() {
        return StringDecoder.decode("");
    }

    /** Opens the tab on the event thread: a typed command runs on its own */
    public final String getUsage(String[] path, int depth) {
        Tasks.runOnEdt(getName(), new Runnable() {
            public void run() {
                Environment.openNewTab().getScreen().openDefaultDialog();
            }
        });
        return buildHelp(path);
    }
}
