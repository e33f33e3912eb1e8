package unnamed;

/**
 * Runs the action of the main window's tool menu that the first argument names.
 */
final class PrimaryToolCommand extends Command2 {
    public final String getName() {
        return StringDecoder.decode("");
    }

    public final String getUsage(String[] path, int depth) {
        if (path.length <= depth)
            return buildHelp(path);
        HandlerRegistry2.instance.dispatch(path[depth]);
        return StringDecoder.decode("");
    }
}
