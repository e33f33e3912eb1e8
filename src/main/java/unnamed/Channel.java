package unnamed;

import java.awt.Image;
import java.io.File;

/**
 * The chat link's way of sending files to its contact: each file goes under a transfer id of its own, and the
 * session's event bus tells the tab of that id how the transfer goes.
 */
public final class Channel {
	private static int lastTabId;

	private final ChatWindow2 window;

	private int tabId;

	public Channel(ChatWindow2 window) {
		this.window = window;
	}

	/** Takes the id that the next file sent goes under */
	public final synchronized int getTabId() {
		synchronized (Channel.class) {
			tabId = ++lastTabId;
		}
		return tabId;
	}

	public final synchronized void sendFile(File file, Image preview) {
		TransferProgress progress = new TransferProgress(file.getName(), file.length(), false);
		progress.setFile(file);
		window.getClient().getEventBus().fireEvent(tabId, EventType.INFO, progress, null);
		new FileSendTask(window, window, StringDecoder.decode(""), file, tabId, preview);
	}
}
