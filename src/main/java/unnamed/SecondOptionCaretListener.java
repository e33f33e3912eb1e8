package unnamed;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

final class SecondOptionCaretListener implements CaretListener {
	private ConfigDialog owner;
	
	SecondOptionCaretListener(ConfigDialog parent) {
		this.owner = parent;
	}
	
	public final void caretUpdate(CaretEvent e) {
		owner.fileRadio.setSelected(true);
		owner.updateOkState();
	}
}
