package unnamed;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;

/** Lets the user choose the colour shown as the foreground of a spinner control's first button. */
final class ColorChooserAction2 implements ActionListener {
	private SpinnerControl owner;

	ColorChooserAction2(SpinnerControl owner) {
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent event) {
		Color color = JColorChooser.showDialog(owner.okButton, Messages.getText(StringDecoder.decode("")), owner.okButton.getForeground());
		if (color != null)
			owner.okButton.setForeground(color);
	}
}
