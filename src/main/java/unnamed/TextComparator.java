package unnamed;

import java.util.Comparator;

final class TextComparator implements Comparator
{
    private static int compareByText(TextItem a, TextItem b)
    {
        return a.getText().compareTo(b.getText());
    }

    public final int compare(Object a, Object b)
    {
        return compareByText((TextItem)a, (TextItem)b);
    }
}
