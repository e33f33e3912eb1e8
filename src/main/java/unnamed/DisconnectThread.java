package unnamed;

final class DisconnectThread extends Thread {
	private PeerConnection owner;

	DisconnectThread(PeerConnection owner, String name) {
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
