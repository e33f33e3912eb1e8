package unnamed;

import java.util.Comparator;

/**
 * Sort entries by name, ignoring case
 *
 */
final class NameComparator implements Comparator
{
    private static int compareNames(CacheEntry s1, CacheEntry s2)
    {
        return s1.getName().compareToIgnoreCase(s2.getName());
    }

    public final int compare(Object o1, Object o2)
    {
        return compareNames((CacheEntry)o1, (CacheEntry)o2);
    }
}
