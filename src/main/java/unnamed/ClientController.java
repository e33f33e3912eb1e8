package unnamed;

/**
 * Drives a session's chat windows: creates them for channels and contacts and keeps them in its item manager.
 */
public abstract class ClientController implements Controller {
	private final Session2 session;
	protected ItemManager itemManager;

	public ClientController(Session2 session, ItemManager itemManager) {
		this.session = session;
		this.itemManager = itemManager;
	}

	public abstract ChatWindow2 createChannelClient(ChannelEvent e);

	public abstract ChatWindow2 createEntryClient(CacheEntry entry, boolean pending);

	public void addClient(ChatWindow2 item) {
		this.itemManager.register(item);
	}

	/** The window of the id, made when there is none and it is asked for; one at a time, as the list's opening runs on its own thread */
	public final synchronized ChatWindow2 findClient(String id, boolean create) {
		ChatWindow2 client = this.itemManager.takeFirstFromGroup(id);
		if (client == null && create) {
			CacheEntry[] entries = this.session.getChannelStore().getEntries();
			for (int i = 0; i < entries.length; i++) {
				if (StringUtil.equalsNullSafe(entries[i].getId(), id)) {
					client = this.createEntryClient(entries[i], true);
					break;
				}
			}
			if (client != null) {
				this.addClient(client);
			}
		}
		return client;
	}

	public final ChatWindow2[] getClients() {
		return this.itemManager.getAll();
	}

	public final boolean hasClientsFor(String id) {
		return this.itemManager.hasGroupItems(id);
	}

	public final ChatWindow2[] getClientsFor(CacheEntry entry) {
		return this.itemManager.getGroup(entry.getId());
	}

	public final boolean hasOpenTabs() {
		return !this.itemManager.isEmpty();
	}

	public final boolean hasUnsavedChanges() {
		return this.hasOpenTabs();
	}

	public void updateTitle(String selectedTab) {
		AppGlobals.logger.log(StringDecoder.decode("") + selectedTab);
	}

	public final void selectProfile(String profileName) {
		this.updateTitle(profileName);
	}

	/** Closes every window: each leaves the manager, then is stopped and let go by its frame; hidden ones keep their handlers */
	public void closeAll(boolean hide) {
		ChatWindow2[] windows = this.itemManager.getAll();
		for (int i = 0; i < windows.length; i++) {
			this.itemManager.queueRemoval(windows[i]);
		}
		final ChatWindow2[] closed = this.itemManager.drainRemovals();
		final boolean close = !hide;
		Tasks.runOnEdt(StringDecoder.decode(""), new Runnable() {
			public void run() {
				for (int i = 0; i < closed.length; i++) {
					ChatTab frame = closed[i].getChatTab();
					closed[i].deactivate(false, close);
					if (frame != null && closed[i] instanceof Client) {
						frame.closeTab((Client) closed[i]);
						// a window's own frame goes with the window when it closes for good
						if (close && frame instanceof TabFrame)
							((TabFrame) frame).dispose();
					}
				}
			}
		});
	}

	public final void reset() {
		this.closeAll(false);
	}

	public void dispose() {
		this.closeAll(false);
		this.itemManager.dispose();
	}
}
