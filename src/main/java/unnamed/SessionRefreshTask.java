package unnamed;

/**
 * Refreshes the session's entries at a fixed interval; on failure hands over to the timeout task.
 */
final class SessionRefreshTask extends Scheduler {
	private final RemoteSyncController owner;

	SessionRefreshTask(RemoteSyncController owner) {
		super(StringDecoder.decode(""), 300);
		this.owner = owner;
	}

	public final void run() {
		if (!owner.isActive()) {
			return;
		}
		try {
			owner.app.handler.syncAllMessages();
		} catch (RuntimeException e) {
			Log2.logError(StringDecoder.decode(""), e);
			stop();
			owner.fallbackTask.start();
		}
	}
}
