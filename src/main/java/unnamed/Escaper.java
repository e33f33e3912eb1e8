package unnamed;

/** Markers and text shaping for templates. */
public final class Escaper {

    public static String startMarker(String name) {
        return "<" + name + ">";
    }

    public static String endMarker(String name) {
        return "</" + name + ">";
    }

    public static String normalize(String template) {
        return StringUtil.replace(StringUtil.replace(template, "\r\n", "\n"), "\r", "\n");
    }

    public static String escape(String text) {
        return text == null ? "" : normalize(text);
    }

    public static String abbreviate(String text, int head, int tail) {
        if (text == null) return "";
        if (head < 0 || tail < 0 || text.length() <= head + tail + 3) return text;
        return text.substring(0, head) + "..." + text.substring(text.length() - tail);
    }
}
