package unnamed;

import java.util.Comparator;

/**
 * Comparator implementation for collections of Long's.
 */

final class LongComparator implements Comparator{
	private static int compareLong(Long a, Long b){
		long diff = a - b;
		return diff > 0? 1: diff < 0? -1: 0;
	}

	public final int compare(Object a1, Object b1){
		return compareLong((Long)a1, (Long)b1);
	}
}
