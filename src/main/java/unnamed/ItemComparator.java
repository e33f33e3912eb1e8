package unnamed;

import java.util.Comparator;

final class ItemComparator implements Comparator {

    private static int compareItems(final CacheEntry a, final CacheEntry b) {
        return a.compareWith(b);
    }

    public final int compare(final Object x, final Object y) {
        return compareItems((CacheEntry)x, (CacheEntry)y);
    }
}
