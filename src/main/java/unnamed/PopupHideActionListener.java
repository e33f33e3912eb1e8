package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PopupHideActionListener implements ActionListener {
	private Popup popup;
	
	PopupHideActionListener(Popup popup) {
		this.popup = popup;
	}
	
	public final void actionPerformed(ActionEvent e) {
		this.popup.hide();
	}
}
