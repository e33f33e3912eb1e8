package unnamed;

/**
 * A character replacement table made from a pattern: each character of the pattern is replaced by the one after it.
 */
public final class ReplacementTables {
    private final String pattern;

    private ReplacementTables(String pattern) {
        this.pattern = pattern;
    }

    public static ReplacementTables forPattern(String pattern) {
        return new ReplacementTables(pattern);
    }

    public final String transform(String text) {
        return replace(text, 1);
    }

    public final String applyTo(String text) {
        return pattern == null ? null : replace(text, pattern.length() - 1);
    }

    private String replace(String text, int shift) {
        if (text == null) {
            return null;
        }
        StringBuilder result = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int index = pattern.indexOf(c);
            result.append(index < 0 ? c : pattern.charAt((index + shift) % pattern.length()));
        }
        return result.toString();
    }
}
