package unnamed;

import java.awt.Point;

/**
 * The window of a session whose chat windows each have a frame of their own: stands for the frame of the chat window in front.
 */
final class ClientWindowProxy implements Window {
	private final MainFrame owner;

	ClientWindowProxy(MainFrame owner) {
		this.owner = owner;
	}

	private Window current() {
		Client[] clients = (Client[]) this.owner.getClients();
		for (int i = 0; i < clients.length; i++) {
			if (clients[i].hasFocus()) {
				return (Window) clients[i].getViews().getFrame();
			}
		}
		return clients.length > 0 ? (Window) clients[0].getViews().getFrame() : null;
	}

	public final void activate(Client client) {
		((Window) client.getViews().getFrame()).activate(client);
	}

	public final Point getPosition() {
		Window window = this.current();
		return window != null ? window.getPosition() : null;
	}

	public final void launchWorker() {
		Window window = this.current();
		if (window != null) {
			window.launchWorker();
		}
	}
}
