package unnamed;

/**
 * A page of the preferences tree, read lazily from its part of the description; its options are the tree builder's settings.
 */
final class PreferencePage extends LazyDocumentNode {
    private final TreeBuilder builder;

    PreferencePage(TreeBuilder builder, TokenReader reader, AppContext context, String path) throws DetailedException {
        super(reader, context, path);
        this.builder = builder;
    }

    public final Command buildNode() {
        return builder.getSettings();
    }
}
