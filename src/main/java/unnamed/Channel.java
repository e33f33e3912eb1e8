package unnamed;

import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * The chat link of a window with one contact, which the window is attached to: it sends the contact messages and call
 * invitations through the session's server and keeps which of its members are active. Each file sent goes under a
 * transfer id of its own, which the link's handlers keep the transfer by, and the session's event bus tells the tab
 * of that id how the transfer goes; the file goes over a direct link to the contact's direct-connection service.
 */
public final class Channel implements ChannelEvent {
	private static int lastTabId;

	private final ChatWindow2 window;

	private final SortedSet active = new TreeSet();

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

	public final String getContent() {
		return window.getCurrentChannel().getProperty(StringDecoder.decode(""));
	}

	public final int getMemberCount() {
		return window.getMemberCount();
	}

	public final CacheEntry[] getMembers() {
		return window.getBuffer().getMembers();
	}

	public final SortedSet getHighlights() {
		return active;
	}

	public final SortedSet getAlerts() {
		return new TreeSet();
	}

	/** Sends the call's request to the window's contact, the one that is called */
	public final void send(CallRequest request) {
		send(window.getCurrentChannel(), request.toString());
	}

	/** Sends a line of text to the window's contact, after the sender's format line as a typed line has it */
	public final void sendToContact(String text) {
		Dates line = Dates.create(window.getContext(), text);
		line.applyOptions(window.getClient().getPrefs());
		send(window.getCurrentChannel(), line.toString());
	}

	/** Sends the text to each member of the window */
	public final void sendMessage(String text) {
		CacheEntry[] members = getMembers();
		for (int i = 0; i < members.length; i++)
			send(members[i], text);
	}

	private void send(CacheEntry contact, String text) {
		ServerRequest request = new ServerRequest(StringDecoder.decode(""));
		request.add(contact.getKey());
		request.add(contact.getOwner().getId());
		request.add(1L);
		request.setContent(text);
		request.setOwner(new ErrorMessageHandler());
		window.getClient().getNetwork().send(request);
	}

	public final synchronized void setState(CacheEntry member, SessionState state) {
		if (state == SessionState.ACTIVE)
			active.add(member.getLabel());
		else
			active.remove(member.getLabel());
	}
}
