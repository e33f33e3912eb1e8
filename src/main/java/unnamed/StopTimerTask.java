package unnamed;

final class StopTimerTask extends PeriodicTask {
	final TrayNotifier owner;

	StopTimerTask(TrayNotifier owner) {
		this.owner = owner;
	}

	public final String getName() {
		return StringDecoder.decode("");
	}

	public final void run() {
		this.owner.messageWindow.stop();
		this.owner.display.syncExec(new HidePanelTask(this));
	}

}
