package unnamed;

/**
 * What the client tells the server about the protocol version a document uses: its name and number.
 */
public final class Knowledge {
	private final LogLevel level;

	private Knowledge(LogLevel level) {
		this.level = level;
	}

	/** @return the entry for the protocol version with the given id, or null if there is none */
	public static Knowledge forId(int id) {
		for (LogLevel level : LogLevel.values()) {
			if (level.getId() == id) {
				return new Knowledge(level);
			}
		}
		return null;
	}

	public final String getName() {
		return level.name();
	}

	public final String getDescription() {
		return String.valueOf(level.getId());
	}
}
