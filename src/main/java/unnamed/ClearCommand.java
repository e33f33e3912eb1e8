package unnamed;

/**
 * Clears the status history of the connection tab whose profile the first argument names.
 */
final class ClearCommand extends PageHandler {
    public final String getName() {
        return StringDecoder.decode("");
    }

    protected final String renderPage(String[] path) {
        DefaultPlugins.resolveFromArgs(path).getScreen().getOptionalPanel().clear();
        return StringDecoder.decode("");
    }
}
