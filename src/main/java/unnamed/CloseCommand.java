package unnamed;

/**
 * Closes the connection tab whose profile the first argument names.
 */
final class CloseCommand extends PageHandler {
    public final String getName() {
        return StringDecoder.decode("");
    }

    protected final String renderPage(String[] path) {
        Environment.closeTabNamed(DefaultPlugins.resolveFromArgs(path).getProfileName());
        Environment.closeSelectedTab();
        return StringDecoder.decode("");
    }
}
