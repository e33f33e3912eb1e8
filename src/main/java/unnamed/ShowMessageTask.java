package unnamed;

final class ShowMessageTask implements Runnable {
	private String message;
	private TrayNotifier owner;

	ShowMessageTask(TrayNotifier owner, String message) {
		this.owner = owner;
		this.message = message;
	}

	public final void run() {
		this.owner.toolTip.setMessage(message);
		this.owner.toolTip.setVisible(true);
		this.owner.messageWindow.restart();
	}
}
