package unnamed;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

final class FirstOptionCaretListener implements CaretListener {
	private ConfigDialog owner;
	
	FirstOptionCaretListener(ConfigDialog parent) {
		this.owner = parent;
	}
	
	public final void caretUpdate(CaretEvent e) {
		owner.urlRadio.setSelected(true);
		owner.updateOkState();
	}
}
