package unnamed;

/**
 * A plugin entry that has no version to tell: it shows its title and path only.
 */
final class EmptyVersionPlugin extends Command2 {
    public final String getName() {
        return StringDecoder.decode("");
    }

    public final String getUsage(String[] path, int depth) {
        return buildHelp(path);
    }
}
