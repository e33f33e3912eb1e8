package unnamed;

/** Shapes a value before it is filled into a template. */
public final class ValueFormatter {

    /** The value escaped for HTML markup, and on one line when it goes into a list line. */
    public static String format(String value, MarkupMode markup, boolean inListLine) {
        if (value == null) return "";
        if (inListLine) value = StringUtil.removeNewlines(value);
        if (markup == MarkupMode.HTML) value = XmlUtil.escapeText(value);
        return value;
    }
}
