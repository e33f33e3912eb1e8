package unnamed;

/**
 * Waits until the session is usable again, then restarts the refresh.
 */
final class SessionTimeoutTask extends Scheduler {
	private final RemoteSyncController owner;

	SessionTimeoutTask(RemoteSyncController owner) {
		super(StringDecoder.decode(""), 60);
		this.owner = owner;
	}

	public final void run() {
		if (owner.isActive()) {
			owner.switchToPrimary();
		}
	}
}
