package unnamed;

public final class XmlUtil {

    /**
     * Replaces the characters with a meaning in XML by their entities.
     */
    public static String escapeText(String text) {
        if (text == null) {
            return null;
        }
        StringBuffer buffer = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': buffer.append("&amp;"); break;
                case '<': buffer.append("&lt;"); break;
                case '>': buffer.append("&gt;"); break;
                case '"': buffer.append("&quot;"); break;
                default: buffer.append(c);
            }
        }
        return buffer.toString();
    }

    public static String escapeXml(String text) {
        return escapeText(text);
    }

    public static String escapeTabs(String text) {
        return StringUtil.replace(text, "\t", "&#9;");
    }
}
