package unnamed;

import java.util.Comparator;

/**
 * Sort groups by name, ignoring case
 */
final class GroupComparator implements Comparator
{
    public final int compare(Object o1, Object o2)
    {
        return ((NamedItem2)o1).getName().compareToIgnoreCase(((NamedItem2)o2).getName());
    }
}
