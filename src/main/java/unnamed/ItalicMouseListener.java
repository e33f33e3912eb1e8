package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Toggles the italic button of the style toolbar and applies italic to the editor.
 */
final class ItalicMouseListener extends MouseAdapter {
    private StyleToolbar owner;

    ItalicMouseListener(StyleToolbar owner) {
        this.owner = owner;
    }

    public final void mouseClicked(MouseEvent e) {
        owner.applyItalic(owner.toggleButton(owner.italicButton));
    }
}
