package unnamed;

/**
 * Invisible node with a fixed indent.
 */
public final class HiddenNode extends ItemSource {

    public HiddenNode() {
        super(StringDecoder.decode(""));
        this.hide();
    }

    @Override
    public final int getIndent() {
        return 8;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }
}
