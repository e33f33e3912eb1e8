package unnamed;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;

final class ColorChooserAction implements ActionListener {
    private FileControl owner;

    ColorChooserAction(FileControl f) {
        this.owner = f;
    }

    public final void actionPerformed(ActionEvent ev) {
        Color newColor;

        if ((newColor = JColorChooser.showDialog(null, Messages.getText(EncodedStrings.decode("")), this.owner.colorTarget.getForeground())) != null) {
            this.owner.colorTarget.setForeground(newColor);
        }
    }

}
