package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PopupHideMouseListener extends MouseAdapter {
	private Popup popup;
	
	PopupHideMouseListener(Popup popup) {
		this.popup = popup;
	}
	
	@Override
	public final void mouseClicked(MouseEvent e) {
		this.popup.hide();
	}
}
