package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Toggles the bold button of the style toolbar and applies bold to the editor.
 */
final class BoldMouseListener extends MouseAdapter {
    private StyleToolbar owner;

    BoldMouseListener(StyleToolbar owner) {
        this.owner = owner;
    }

    public final void mouseClicked(MouseEvent e) {
        owner.applyBold(owner.toggleButton(owner.boldButton));
    }
}
