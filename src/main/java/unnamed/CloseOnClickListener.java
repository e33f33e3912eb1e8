package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class CloseOnClickListener extends MouseAdapter {
	private SettingsPage dialog;

	CloseOnClickListener(SettingsPage dialog) {
		this.dialog = dialog;
	}

	public final void mouseClicked(MouseEvent event) {
		this.dialog.dispose();
	}
}
