package unnamed;

public final class VersionedRecord {

	private Edition key;
	private CacheEntry entry;
	private String name;
	private long timestamp;
	private String path;
	private boolean valid;
	private boolean needsUpdate;
	private boolean hidden;
	private boolean readOnly;

	public VersionedRecord(Session2 session, IncomingMessage msg) {
		if (session.getWorldId() >= 18) {
			key = Edition.parse(msg.get(0));
			if ((StringUtil.equalsIgnoreCaseNullSafe(msg.getPart(1, 1), session.getProfileName()))) {
				entry = session.getMainTab();
			} else {
				ChannelKind kind = ChannelKind.fromId(msg.getPartInt(1));
				entry = session.getTab(msg.getPart(1, 1), kind);
			}
			name = msg.getPartDecoded(2);
			timestamp = msg.getPartLong(3);
			path = msg.getPartDecoded(4);

			valid = entry.isValid();
			needsUpdate = !entry.matchesEdition(key) || !entry.matchesName(name);
			hidden = !entry.acceptsName(name);
			readOnly = !entry.acceptsPath(path);
		} else if (session.getWorldId() >= 16) {
			key = Edition.parse(msg.get(0));
			if (msg.partEquals(1, session.getProfileName())) {
				entry = session.getMainTab();
			} else {
				entry = session.getTab(msg.get(1), ChannelKind.fromId(msg.getInt(2)));
			}

			name = msg.getPartDecoded(3);
			timestamp = msg.getPartLong(4);
			path = msg.getPartDecoded(5);
		} else if (session.getWorldId() >= 14) {
			key = Edition.parse(msg.get(0));
			entry = session.getTab(msg.get(1), ChannelKind.fromId(msg.getInt(2)));
			name = msg.getPartDecoded(3);
			timestamp = msg.getLong(4);
			path = msg.getPartDecoded(5);
		} else if (session.getWorldId() >= 11) {
			key = Edition.parse(msg.get(0));
			entry = session.getTab(msg.get(1));
			name = msg.getPartDecoded(2);
			timestamp = msg.getLong(3);
			path = msg.getPartDecoded(4);
		}

		valid = entry.isValid();
		needsUpdate = !entry.matchesEdition(key) || !entry.matchesName(name);
		hidden = !entry.acceptsName(name);
		readOnly = !entry.acceptsPath(path);
	}

	public final Edition getKey() {
		return key;
	}

	public final String getName() {
		return name;
	}

	public final long getTimestamp() {
		return timestamp;
	}

	public final String getPath() {
		return path;
	}

	public final CacheEntry getEntry() {
		return entry;
	}

	public final boolean isValid() {
		return valid;
	}

	public final boolean isNeedsUpdate() {
		return needsUpdate;
	}

	public final boolean isHidden() {
		return hidden;
	}

	public final boolean isReadOnly() {
		return readOnly;
	}
	
	
}
