package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ApplyOnClickListener extends MouseAdapter {
	private SettingsPage dialog;

	ApplyOnClickListener(SettingsPage dialog) {
		this.dialog = dialog;
	}

	public final void mouseClicked(MouseEvent event) {
		this.dialog.apply();
		this.dialog.dispose();
	}
}
