package unnamed;

import java.util.Date;

/**
 * A change signature: the server's date of the last change a cache has seen.
 */
public final class CategoryPath {
	private final String text;

	public CategoryPath(String text) {
		this.text = text;
	}

	public final String getString() {
		return text;
	}

	/**
	 * Returns the older of the two signatures, so that a sync from it misses no change; either may be null.
	 */
	public static CategoryPath combine(CategoryPath first, CategoryPath second) {
		if (first == null) {
			return second;
		}
		if (second == null) {
			return first;
		}
		Date firstDate = DateUtil.parseDate(first.text);
		Date secondDate = DateUtil.parseDate(second.text);
		if (firstDate == null) {
			return second;
		}
		if (secondDate == null) {
			return first;
		}
		return secondDate.before(firstDate) ? second : first;
	}

	@Override
	public final String toString() {
		return text;
	}
}
