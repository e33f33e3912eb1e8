package unnamed;

/**
 * A flag an entry can carry; the flags with a role are kept in the cache file.
 */
public enum ImageFlag {
	SEEN(1, false),
	RECENT(2, false),
	FLAGGED(3, false),
	DELETED(4, false),
	NOTIFIED(5, false),
	PRIMARY(6, true),
	SECONDARY(7, true),
	LEADING(8, true),
	FOLLOWING(9, true),
	SELECTABLE(10, true),
	DEFAULT(11, true),
	INCLUDED(12, true),
	LISTED(13, false),
	SHOWN(14, false),
	HIDDEN(15, false);

	private final int code;

	private final boolean cached;

	ImageFlag(int code, boolean cached) {
		this.code = code;
		this.cached = cached;
	}

	public final int getCode() {
		return code;
	}

	public final String getRole() {
		return cached ? name().toLowerCase(java.util.Locale.ENGLISH) : null;
	}

	public static ImageFlag[] getFlags() {
		return values();
	}

	/** @return the flag with the given code, or null if there is none */
	public static ImageFlag fromCode(int code) {
		for (ImageFlag flag : values()) {
			if (flag.code == code) {
				return flag;
			}
		}
		return null;
	}

	/** @return the flag stored under the given role, or null if there is none */
	public static ImageFlag forRole(String role) {
		for (ImageFlag flag : values()) {
			if (flag.getRole() != null && flag.getRole().equals(role)) {
				return flag;
			}
		}
		return null;
	}
}
