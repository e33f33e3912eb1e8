package unnamed;

import java.awt.Component;
import java.awt.Point;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.PopupFactory;

/**
 * Shows a component over its owner until the component is clicked or its close button is pressed.
 */
final class Popup {
	private javax.swing.Popup popup;

	Popup(Component owner, JComponent content, AbstractButton closeButton, Point location) {
		content.addMouseListener(new PopupHideMouseListener(this));
		closeButton.addActionListener(new PopupHideActionListener(this));
		popup = PopupFactory.getSharedInstance().getPopup(owner, content, location.x, location.y);
		popup.show();
	}

	public final void hide() {
		popup.hide();
	}
}
