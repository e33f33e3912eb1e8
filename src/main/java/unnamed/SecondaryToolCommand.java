package unnamed;

/**
 * Runs an action of a connection tab: the first argument names the tab's profile, the second the action.
 */
final class SecondaryToolCommand extends Command2 {
    public final String getName() {
        return StringDecoder.decode("");
    }

    /** Runs the action on the event thread: a typed command runs on its own */
    public final String getUsage(String[] path, int depth) {
        final AppContext tab;
        if (path.length <= depth + 1 || (tab = DefaultPlugins.resolveFromArgs(path)) == null)
            return buildHelp(path);
        final String key = path[depth + 1];
        Tasks.runOnEdt(getName(), new Runnable() {
            public void run() {
                tab.getController().dispatch(key);
            }
        });
        return StringDecoder.decode("");
    }
}
