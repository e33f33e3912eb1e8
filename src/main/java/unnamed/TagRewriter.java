package unnamed;

import java.util.Locale;

/** Rewrites the line breaks of a filled HTML template as the tags its markup shows them with. */
public final class TagRewriter {

    public static String rewriteTags(String template) {
        if (template == null) return "";
        String normalized = Escaper.normalize(template);
        if (!normalized.trim().toLowerCase(Locale.US).startsWith("<html")) return normalized;
        return StringUtil.replace(normalized, "\n", "<br>");
    }
}
