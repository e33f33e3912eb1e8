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

	/** A new transfer id, shared by all windows */
	public final int getTabId() {
		synchronized (Channel.class) {
			return ++lastTabId;
		}
	}

	/** Sends the file over the window's line link; the preview stays with the image registry */
	public final void sendFile(File file, Image preview) {
		client.handleFile(file);
	}
}
