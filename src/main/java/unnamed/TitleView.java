package unnamed;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * A label showing an entry's title, made from its title template or its alternate one.
 */
final class TitleView extends MarkerTextHandler {
    private final boolean alternate;
    private final JLabel label = new JLabel();

    TitleView(boolean alternate) {
        this.alternate = alternate;
    }

    public final boolean isAlternate() {
        return alternate;
    }

    public final void setTitle(NamedItem item, String title) {
        label.setText(title);
    }

    public final String lookup(String text) {
        return label.getText().indexOf(text) == -1 ? null : label.getText();
    }

    public final void zoomIn() {
        setFontSize(label.getFont().getSize() + 1);
    }

    public final void zoomOut() {
        setFontSize(Math.max(6, label.getFont().getSize() - 1));
    }

    public final void setStyle(CacheEntry item, Style style) {
        setLabel(item, style.getSenderName());
    }

    public final JComponent getComponent() {
        return label;
    }

    public final void reset() {
        clearText();
        label.setFont(null);
    }

    public final void setFontSize(int size) {
        label.setFont(label.getFont().deriveFont((float) size));
    }

    public final void clearText() {
        label.setText("");
    }

    public final void showDocument(AppContext context, CacheEntry item, Callback callback) {
        setLabel(item, item.getDisplayName(true));
        callback.onDone();
    }
}
