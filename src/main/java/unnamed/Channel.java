package unnamed;

import java.awt.Image;
import java.io.File;
import java.io.IOException;

/**
 * The chat link's way of sending files to its contact: each file goes under a transfer id of its own, which the
 * link's handlers keep the transfer by, and the session's event bus tells the tab of that id how the transfer goes.
 * The file goes over a direct link to the contact's direct-connection service.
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
		Session3 tab = window.getClient();
		tab.getEventBus().fireEvent(tabId, EventType.INFO, progress, null);
		CacheEntry contact = window.getCurrentChannel();
		FileTransferTask transfer = new FileTransferTask();
		transfer.manager = window;
		transfer.sourceKey = tabId;
		transfer.attach(tab, tab.getNetwork(), contact);
		window.getLinkState().register(tabId, transfer);
		new ServiceController(transfer, new ServerAddress(contact.getProperty(StringDecoder.decode(""))));
		byte[] picture = null;
		try {
			if (preview != null)
				picture = ImageEncoder.encode(preview);
		} catch (IOException e) {
			Log2.logError(file.getName(), e);
		}
		transfer.sendFile(file, picture);
	}
}
