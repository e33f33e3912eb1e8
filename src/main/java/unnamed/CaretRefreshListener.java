package unnamed;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

final class CaretRefreshListener implements CaretListener {
	private ConfigDialog owner;
	
	CaretRefreshListener(ConfigDialog parent) {
		this.owner = parent;
	}
	
	public final void caretUpdate(CaretEvent e) {
		owner.updateOkState();
	}
}
