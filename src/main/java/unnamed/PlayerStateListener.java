package unnamed;

/**
 * Shows on the control panel whether its player plays: play is enabled while a recording is open, and its icon follows pause and resume.
 */
final class PlayerStateListener implements SessionListener2 {
	private final PlayerControlPanel panel;

	PlayerStateListener(PlayerControlPanel panel) {
		this.panel = panel;
	}

	public final void onStateChanged(boolean flag) {
	}

	public final void onStart() {
		panel.playButton.setEnabled(true);
		show(!panel.owner.engine.isPaused());
	}

	public final void onStop() {
		panel.playButton.setEnabled(false);
		show(false);
	}

	public final void onResume() {
		show(true);
	}

	public final void onPause() {
		show(false);
	}

	private void show(boolean playing) {
		panel.playing = playing;
		panel.updatePlayIcon();
	}
}
