package unnamed;

/**
 * Hides the tray icon's message balloon, on the display thread.
 */
final class HidePanelTask implements Runnable {
	private StopTimerTask owner;

	HidePanelTask(StopTimerTask owner) {
		this.owner = owner;
	}

	public final void run() {
		if (!this.owner.owner.toolTip.isDisposed())
			this.owner.owner.toolTip.setVisible(false);
	}
}
