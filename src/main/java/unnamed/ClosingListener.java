package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ClosingListener extends WindowAdapter {
	private Viewer owner;

	ClosingListener(Viewer owner) {
		this.owner = owner;
	}

	@Override
	public final void windowClosing(WindowEvent event) {
		owner.dispose();
	}
}
