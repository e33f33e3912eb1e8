package unnamed;

/**
 * The handler of a session that speaks one protocol version: it takes the lines of that version before its base
 * handler takes the rest.
 */
public abstract class ScheduledSyncHandler extends BaseSessionHandler {

	protected ScheduledSyncHandler(ClientSession session) {
		super(session);
	}

	public abstract LogLevel getProtocolVersion();

	@Override
	public final LogLevel getDefaultType() {
		return getProtocolVersion();
	}

	public boolean execute(IncomingMessage message, String text) {
		if (message.isHeader(StringDecoder.decode(""))) {
			apply(new VersionedRecord(context, message));
			return true;
		}
		return super.handleStringCommand(message, text);
	}

	/** Takes a contact's record into its entry: a new edition, the name unless it is hidden, the path unless it is read-only */
	final void apply(VersionedRecord record) {
		CacheEntry entry = record.getEntry();
		if (!record.isValid()) {
			return;
		}
		if (record.isNeedsUpdate()) {
			entry.setMode(record.getKey());
		}
		if (!record.isHidden()) {
			entry.setDisplayName(record.getName());
		}
		if (!record.isReadOnly()) {
			entry.setProperty(StringDecoder.decode(""), record.getPath());
		}
		context.getEventDispatcher().dispatchItemStatus(entry, EventType2.ENTRY_UPDATED);
	}

	@Override
	public final boolean handleStringCommand(IncomingMessage message, String text) {
		return execute(message, text);
	}

	/** Sets the properties on the session's entry of the given name and of the set's kind */
	public final void applyProperties(PropertySet properties, String name) {
		CacheEntry entry = context.getTab(name, properties.getKind());
		if (entry != null) {
			properties.applyTo(entry);
			context.getEventDispatcher().dispatchItemStatus(entry, EventType2.ENTRY_UPDATED);
		}
	}
}
