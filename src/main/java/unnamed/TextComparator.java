package unnamed;

import java.util.Comparator;

final class TextComparator implements Comparator
{
    private static int compareByText(Content a, Content b)
    {
        return a.getText().compareTo(b.getText());
    }

    public final int compare(Object a, Object b)
    {
        return compareByText((Content)a, (Content)b);
    }
}
