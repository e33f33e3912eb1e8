package unnamed;

import java.awt.Color;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Applies a text colour to the editor of a style toolbar.
 */
final class ApplyColorTask implements Runnable {
    private StyleToolbar owner;
    private Color color;

    ApplyColorTask(StyleToolbar owner, Color color) {
        this.owner = owner;
        this.color = color;
    }

    public final void run() {
        SimpleAttributeSet attrset = owner.editor.getCurrentAttributes();
        StyleConstants.setForeground(attrset, color);
        owner.editor.getTextPane().setCharacterAttributes(attrset, false);
        owner.editor.getTextPane().requestFocusInWindow();
    }
}
