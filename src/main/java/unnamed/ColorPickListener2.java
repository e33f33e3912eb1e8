package unnamed;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;

final class ColorPickListener2 implements ActionListener {
    private TextStyleDialog owner;

    ColorPickListener2(TextStyleDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        Color color;
        if ((color = JColorChooser.showDialog(owner, Messages.getText(StringDecoder.decode("")), owner.getColor())) != null) {
            owner.setColor(color);
            owner.updatePreview();
        }
    }
}
