package unnamed;

import java.util.Comparator;

/**
 * Orders slots of a lane by where they start.
 */
final class StartComparator implements Comparator {
	public final int compare(Object first, Object second) {
		int start1 = ((Slot) first).getStart();
		int start2 = ((Slot) second).getStart();
		return start1 < start2 ? -1 : (start1 == start2 ? 0 : 1);
	}
}
