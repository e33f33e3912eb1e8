package unnamed;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JColorChooser;

/**
 * Lets the user pick the text colour of the style toolbar's editor.
 */
final class ColorPickListener extends MouseAdapter {
    private StyleToolbar owner;

    ColorPickListener(StyleToolbar owner) {
        this.owner = owner;
    }

    public final void mouseClicked(MouseEvent e) {
        Color color = JColorChooser.showDialog(owner, Messages.getText(StringDecoder.decode("")), owner.colorButton.getForeground());
        if (color != null) {
            owner.applyColor(color, color.getRGB() != owner.getDefaultColor().getRGB());
        }
    }
}
