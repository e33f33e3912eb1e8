package unnamed;

/** The kind of a PageEntry, stored as its number. */
public enum PageKind
{
    FIRST(1),
    SECOND(2),
    THIRD(3),
    FOURTH(4),
    EMBEDDED(5);

    private final int value;

    private PageKind(int value)
    {
        this.value = value;
    }

    public final int getValue()
    {
        return value;
    }

    public final String getTypeName()
    {
        return name().toLowerCase();
    }

    /** The kind stored as the number, or null for an unknown number. */
    public static PageKind fromValue(int value)
    {
        PageKind[] kinds = values();
        for(int i = 0; i < kinds.length; i++)
        {
            if(kinds[i].value == value)
            {
                return kinds[i];
            }
        }
        return null;
    }
}
