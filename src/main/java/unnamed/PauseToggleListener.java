package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Pauses the player of the panel's view while it plays, and plays it on while it is paused.
 */
final class PauseToggleListener implements ActionListener {
	private final PlayerControlPanel panel;

	PauseToggleListener(PlayerControlPanel panel) {
		this.panel = panel;
	}

	public final void actionPerformed(ActionEvent event) {
		AbstractStreamReader engine = panel.owner.engine;
		if (engine != null)
			engine.setPaused(panel.isPlaying());
	}
}
