package unnamed;

final class DisconnectThread extends Thread {
	private ServerConnection owner;

	DisconnectThread(ServerConnection owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public final void run() {
		try {
			this.owner.session.getConnection().disconnect();
		} catch (Exception ignore) {
		}
	}
}
