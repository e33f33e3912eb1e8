package unnamed;

import java.util.Comparator;

/** Orders commands by their titles, ignoring case. */
final class TitleComparator implements Comparator
{
    public final int compare(Object a, Object b)
    {
        return ((Command2)a).getTitle().compareToIgnoreCase(((Command2)b).getTitle());
    }
}
