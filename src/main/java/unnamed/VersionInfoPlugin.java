package unnamed;

/**
 * Tells the version of the running build.
 */
final class VersionInfoPlugin extends Command2 {
    public final String getName() {
        return StringDecoder.decode("");
    }

    public final String getUsage(String[] path, int depth) {
        return buildHelp(path) + AppLauncher.buildId;
    }
}
