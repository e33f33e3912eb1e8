package unnamed;

/**
 * A leaf of the preferences tree naming one value of the description.
 */
final class ValueNode {
    private final String name;
    private final String label;

    ValueNode(TokenReader reader) {
        this.name = reader.getAttribute(StringDecoder.decode(""));
        this.label = Messages.getText(this.name);
        reader.skipElement();
    }

    public final String getName() {
        return name;
    }

    @Override
    public final String toString() {
        return label;
    }
}
