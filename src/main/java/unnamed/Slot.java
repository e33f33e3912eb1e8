package unnamed;

/**
 * The stretch of a screen lane a notification takes, from its start for its size in pixels.
 */
final class Slot {
	private final int start;
	private final int size;

	Slot(int start, int size) {
		this.start = start;
		this.size = size;
	}

	public final int getStart() {
		return start;
	}

	public final int getEnd() {
		return start + size;
	}

	public final String toString() {
		return "[" + start + "," + getEnd() + "]";
	}
}
