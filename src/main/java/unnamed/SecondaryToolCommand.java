package unnamed;

/**
 * Runs an action of a connection tab: the first argument names the tab's profile, the second the action.
 */
final class SecondaryToolCommand extends Command2 {
    public final String getName() {
        return StringDecoder.decode("");
    }

    public final String getUsage(String[] path, int depth) {
        AppContext tab;
        if (path.length <= depth + 1 || (tab = DefaultPlugins.resolveFromArgs(path)) == null)
            return buildHelp(path);
        tab.getController().dispatch(path[depth + 1]);
        return StringDecoder.decode("");
    }
}
