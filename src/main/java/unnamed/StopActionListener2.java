package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Stops the player of the panel's view.
 */
final class StopActionListener2 implements ActionListener {
	private final PlayerControlPanel panel;

	StopActionListener2(PlayerControlPanel panel) {
		this.panel = panel;
	}

	public final void actionPerformed(ActionEvent event) {
		AbstractStreamReader engine = panel.owner.engine;
		if (engine != null)
			engine.stop();
	}
}
