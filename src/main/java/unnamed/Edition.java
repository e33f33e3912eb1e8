package unnamed;

/**
 * An edition, shown by its label
 */
public final class Edition {
    public static final Edition NONE = new Edition(StringDecoder.decode(""));
    public static final Edition STATUS = new Edition(StringDecoder.decode(""));
    public static final Edition DEFAULT = new Edition(StringDecoder.decode(""));
    public static final Edition FALLBACK = new Edition(StringDecoder.decode(""));
    public static final Edition BROWSER = new Edition(StringDecoder.decode(""));
    public static final Edition NOTIFICATIONS = new Edition(StringDecoder.decode(""));
    public static final Edition RESTRICTED = new Edition(StringDecoder.decode(""));
    public static final Edition STANDARD = new Edition(StringDecoder.decode(""));
    public static final Edition LITE = new Edition(StringDecoder.decode(""));

    public static final Edition[] ALL = { NONE, STATUS, DEFAULT, FALLBACK, BROWSER, NOTIFICATIONS };

    private String label;

    public Edition(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getName() {
        return getLabel();
    }

    /** The edition of the label, the program's own where it has one, as its callers compare them by identity */
    public static Edition parse(String text) {
        if (text == null) {
            return null;
        }
        String label = text.trim();
        Edition[] known = { NONE, STATUS, DEFAULT, FALLBACK, BROWSER, NOTIFICATIONS, RESTRICTED, STANDARD, LITE };
        for (int i = 0; i < known.length; i++) {
            if (known[i].label.equals(label)) {
                return known[i];
            }
        }
        return new Edition(label);
    }

    public static Edition fromName(String name) {
        return parse(name);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Edition && this.label.equals(((Edition) other).label);
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode();
    }
}
