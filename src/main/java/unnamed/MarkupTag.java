package unnamed;

/**
 * A chat markup code: its control character in message text and the HTML element it maps to.
 */
public enum MarkupTag
{
    BOLD("\u0002", "b"),
    COLOR("\u0003", "font"),
    RESET("\u000f", null),
    ITALIC("\u001d", "i"),
    STRIKETHROUGH("\u001e", "s"),
    UNDERLINE("\u001f", "u");

    public final String tag;

    private final String element;

    private MarkupTag(String tag, String element)
    {
        this.tag = tag;
        this.element = element;
    }

    public final String getOpenTag()
    {
        return element == null ? "" : "<" + element + ">";
    }

    public final String getCloseTag()
    {
        return element == null ? "" : "</" + element + ">";
    }
}
