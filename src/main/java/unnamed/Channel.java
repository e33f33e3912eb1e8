package unnamed;

import java.awt.Image;
import java.io.File;

/**
 * The way a chat window sends files to its contact: each file gets its own transfer id.
 */
public final class Channel {
	private static int lastTabId;

	private final Client client;

	public Channel(Client client) {
		this.client = client;
	}

	public final int getTabId() {
		synchronized (Channel.class) {
			return ++lastTabId;
		}
	}

	public final void sendFile(File file, Image preview) {
		client.handleFile(file);
	}
}
