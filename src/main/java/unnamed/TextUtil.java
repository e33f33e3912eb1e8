package unnamed;

/** Text made safe to stand inside a tag. */
public final class TextUtil
{
    private TextUtil()
    {
    }

    public static String toString(String text)
    {
        return XmlUtil.escapeText(text);
    }
}
