package unnamed;

import java.util.Comparator;

/**
 * Sort by title
 *
 */
final class TitleComparator2 implements Comparator
{
    private static int compareTitles(CacheEntry s1, CacheEntry s2)
    {
        if(s1.isDisposed() || s2.isDisposed())
        {
            return 0;
        }
        else
        {
            if((s1.getTitle() == null) || (s2.getTitle() == null))
            {
                return 0;
            }
            else
            {
                return s1.getTitle().compareToIgnoreCase(s2.getTitle());
            }
        }
    }

    public final int compare(Object o1, Object o2)
    {
        return compareTitles((CacheEntry)o1, (CacheEntry)o2);
    }
}
