package unnamed;

final class RemoteSyncController {
	Scheduler primaryTask;
	Scheduler fallbackTask;
	final ClientSession app;

	public RemoteSyncController(ClientSession app) {
		this.app = app;
		primaryTask = new SessionRefreshTask(this);
		fallbackTask = new SessionTimeoutTask(this);
	}

	final void switchToPrimary() {
		log(StringDecoder.decode(""));
		fallbackTask.stop();
		primaryTask.start();
	}

	public final void start() {
		log(StringDecoder.decode(""));
		primaryTask.start();
	}

	public final void stop() {
		log(StringDecoder.decode(""));
		primaryTask.stop();
		fallbackTask.stop();
	}

	public final boolean isActive() {
		if (app.connection == null ||
				(!app.connection.isInState(ConnectionState.ESTABLISHED)) ||
				(!app.session.isConnected()) ||
				(!app.session.getSettingsView().getBoolean(StringDecoder.decode("")))) {
			return false;
		} else {
			return true;
		}
	}

	private static void log(String s) {
		AppGlobals.syncLog.log(s);
	}
}
