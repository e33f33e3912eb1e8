package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class DialogCloseAdapter extends WindowAdapter {
	private CapturePanel panel;

	DialogCloseAdapter(CapturePanel panel) {
		this.panel = panel;
	}

	@Override
	public final void windowClosing(WindowEvent event) {
		panel.dispose();
	}
}
