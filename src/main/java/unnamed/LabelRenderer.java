package unnamed;

final class LabelRenderer extends LabelBase {

    public final void render(Object obj) {
        if (obj instanceof Edition) {
            setText(((Edition) obj).getLabel());
        }
    }
}
