package unnamed;

/**
 * Opens a new connection tab, which asks for the profile to connect to.
 */
final class OpenCommand extends Command2 {
    public final String getName() {
        return StringDecoder.decode("");
    }

    public final String getUsage(String[] path, int depth) {
        Environment.openNewTab().getScreen().openDefaultDialog();
        return buildHelp(path);
    }
}
