package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Moves the panel's view into the panel's current item dialog.
 */
final class ActionHandler2 implements ActionListener {
	private final PlayerControlPanel panel;

	ActionHandler2(PlayerControlPanel panel) {
		this.panel = panel;
	}

	public final void actionPerformed(ActionEvent event) {
		panel.owner.setDialog(panel.currentItem);
	}
}
