package unnamed;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;

/** Lets the user choose the colour shown as the foreground of a spinner control's second button. */
final class ColorPickAction implements ActionListener {
	private SpinnerControl owner;

	ColorPickAction(SpinnerControl owner) {
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent event) {
		Color color = JColorChooser.showDialog(owner.cancelButton, Messages.getText(StringDecoder.decode("")), owner.cancelButton.getForeground());
		if (color != null)
			owner.cancelButton.setForeground(color);
	}
}
