package unnamed;

import java.awt.Color;

/**
 * Finds markup codes in message text and maps colours to and from colour codes.
 */
public final class MarkupCodec
{
    private static final Color[] COLORS =
        {Color.white, Color.black, new Color(0, 0, 127), new Color(0, 147, 0),
            Color.red, new Color(127, 0, 0), new Color(156, 0, 156), new Color(252, 127, 0),
            Color.yellow, new Color(0, 252, 0), new Color(0, 147, 147), Color.cyan,
            new Color(0, 0, 252), Color.magenta, Color.gray, Color.lightGray};

    /** The control characters of the markup codes, each code's tag being one of them */
    private static final String CODE_CHARS = "\u0002\u0003\u000f\u001d\u001e\u001f";

    public static int indexOfCode(String text, MarkupTag code)
    {
        int i = text.indexOf(code.tag);
        return i == -1 ? Short.MAX_VALUE : i;
    }

    public static int firstCodeIndex(String text)
    {
        int first = Short.MAX_VALUE;
        MarkupTag[] codes = MarkupTag.values();
        for (int i = 0; i < codes.length; i++)
        {
            first = Math.min(first, indexOfCode(text, codes[i]));
        }
        return first;
    }

    public static Color colorAt(int index)
    {
        return COLORS[index % COLORS.length];
    }

    /** The code of the colour, in the #RRGGBB form, which the editor reads back whatever text follows */
    public static String colorToCode(Color color)
    {
        return MarkupTag.COLOR.tag + "#" + ColorCodec.toHexString(color);
    }

    public static String toHtml(String text)
    {
        StringBuffer html = new StringBuffer();
        TagStack open = new TagStack();
        String font = "";
        int i = 0;
        while (i < text.length())
        {
            int end = i;
            while (end < text.length() && CODE_CHARS.indexOf(text.charAt(end)) == -1)
            {
                end++;
            }
            html.append(XmlUtil.escapeText(text.substring(i, end)));
            if (end == text.length())
            {
                break;
            }
            MarkupTag code = codeAt(text, end);
            i = end + code.tag.length();
            if (code == MarkupTag.RESET)
            {
                closeAll(open, html);
            }
            else if (code == MarkupTag.COLOR)
            {
                if (open.contains(MarkupTag.COLOR))
                {
                    close(open, MarkupTag.COLOR, html, font);
                }
                Color color = null;
                if (text.startsWith("#", i))
                {
                    color = ColorCodec.parseHexColor(text.substring(i + 1, Math.min(i + 7, text.length())));
                    if (color != null)
                    {
                        i += 7;
                    }
                }
                else
                {
                    int digits = digitsAt(text, i);
                    if (digits > 0)
                    {
                        color = colorAt(Integer.parseInt(text.substring(i, i + digits)));
                        i += digits;
                        if (text.startsWith(",", i) && digitsAt(text, i + 1) > 0)
                        {
                            i += 1 + digitsAt(text, i + 1);
                        }
                    }
                }
                if (color != null)
                {
                    open.toggle(MarkupTag.COLOR);
                    font = "<font color=\"#" + ColorCodec.toHexString(color) + "\">";
                    html.append(font);
                }
            }
            else if (open.contains(code))
            {
                close(open, code, html, font);
            }
            else
            {
                html.append(open.toggle(code));
            }
        }
        closeAll(open, html);
        return html.toString();
    }

    private static int digitsAt(String text, int index)
    {
        int digits = 0;
        while (digits < 2 && index + digits < text.length() && Character.isDigit(text.charAt(index + digits)))
        {
            digits++;
        }
        return digits;
    }

    private static MarkupTag codeAt(String text, int index)
    {
        MarkupTag[] codes = MarkupTag.values();
        for (int i = 0; i < codes.length; i++)
        {
            if (text.startsWith(codes[i].tag, index))
            {
                return codes[i];
            }
        }
        return MarkupTag.RESET;
    }

    /** Closes the tag; the tags opened after it are closed before it and opened again after it, so that the html nests */
    private static void close(TagStack open, MarkupTag tag, StringBuffer html, String font)
    {
        int at = open.indexOf(tag);
        for (int k = open.size() - 1; k > at; k--)
        {
            html.append(((MarkupTag) open.get(k)).getCloseTag());
        }
        html.append(open.toggle(tag));
        for (int k = at; k < open.size(); k++)
        {
            MarkupTag later = (MarkupTag) open.get(k);
            html.append(later == MarkupTag.COLOR ? font : later.getOpenTag());
        }
    }

    private static void closeAll(TagStack open, StringBuffer html)
    {
        while (!open.isEmpty())
        {
            MarkupTag tag = (MarkupTag) open.peek();
            html.append(tag.getCloseTag());
            open.untoggle(tag);
        }
    }
}
