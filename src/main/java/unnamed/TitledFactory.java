package unnamed;

/**
 * A plugin entry shown under a title of its own, with no version to tell.
 */
final class TitledFactory extends Command2 {
    public final String getName() {
        return StringDecoder.decode("");
    }

    public final String getTitle() {
        return StringDecoder.decode("");
    }

    public final String getUsage(String[] path, int depth) {
        return buildHelp(path);
    }
}
