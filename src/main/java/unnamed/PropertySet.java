package unnamed;

/**
 * The properties a line gives for an entry of one kind, each value a key and its value as "key:value".
 */
public final class PropertySet {
	private final String[] values;
	private final ItemKind kind;

	private PropertySet(String[] values, ItemKind kind) {
		this.values = values;
		this.kind = kind;
	}

	public static PropertySet of(String[] values, ItemKind kind) {
		return new PropertySet(values, kind);
	}

	/** The kind of the entry the set is for, as the session files its entries: a normal one when the line names none */
	final ChannelKind getKind() {
		return kind == null ? ChannelKind.NORMAL : ChannelKind.fromId(kind.ordinal());
	}

	final void applyTo(CacheEntry entry) {
		for (int i = 0; i < values.length; i++) {
			int colon = values[i].indexOf(':');
			if (colon > 0) {
				entry.setProperty(values[i].substring(0, colon), values[i].substring(colon + 1));
			}
		}
	}
}
