package unnamed;

import javax.swing.JCheckBox;

/** An entry of a connection tab in one of the tab's entry lists, ticked to be handed to the list's buttons. */
final class ListEntry extends JCheckBox implements Content {
	private final CacheEntry entry;

	private ListEntry(CacheEntry entry) {
		super(entry.getTitle());
		this.entry = entry;
		setOpaque(false);
	}

	static ListEntry create(CacheEntry entry) {
		return new ListEntry(entry);
	}

	public final CacheEntry getEntry() {
		return entry;
	}

	public final String getDescription() {
		return entry.getId();
	}
}
