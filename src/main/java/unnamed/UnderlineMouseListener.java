package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Toggles the underline button of the style toolbar and applies underline to the editor.
 */
final class UnderlineMouseListener extends MouseAdapter {
    private StyleToolbar owner;

    UnderlineMouseListener(StyleToolbar owner) {
        this.owner = owner;
    }

    public final void mouseClicked(MouseEvent e) {
        owner.setUnderline(owner.toggleButton(owner.underlineButton));
    }
}
