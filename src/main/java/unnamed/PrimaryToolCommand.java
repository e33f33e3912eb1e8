package unnamed;

/**
 * Runs the action of the main window's tool menu that the first argument names.
 */
final class PrimaryToolCommand extends Command2 {
    public final String getName() {
        return StringDecoder.decode("");
    }

    /** Runs the action on the event thread: a typed command runs on its own */
    public final String getUsage(String[] path, int depth) {
        if (path.length <= depth)
            return buildHelp(path);
        final String key = path[depth];
        Tasks.runOnEdt(getName(), new Runnable() {
            public void run() {
                HandlerRegistry2.instance.dispatch(key);
            }
        });
        return StringDecoder.decode("");
    }
}
