package unnamed;

/** The node of the contact list holding the toolbar. */
public final class ToolbarNode extends ItemSource {
    public ToolbarNode() {
        super(StringDecoder.decode(""));
    }
}
