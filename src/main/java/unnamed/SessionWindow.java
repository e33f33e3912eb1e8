package unnamed;

/**
 * A frame of its own holding the chat window of one entry of a connection tab.
 */
final class SessionWindow extends TabFrame {
	private final AppContext context;
	private final CacheEntry entry;

	SessionWindow(AppContext context, CacheEntry entry) {
		this.context = context;
		this.entry = entry;
	}

	public final ModuleRegistry2 getSettings() {
		return context.getSettings();
	}

	/** Moves the entry's chat window, created when there is none yet, into this frame. */
	public final void init() {
		Client client;
		if ((client = (Client) context.getWorld().findClient(entry.getId(), true)) == null) {
			context.getWorld().addClient(client = new Client(context, entry, true));
		}
		client.setTab(this, false);
	}
}
