package unnamed;

/**
 * The kind of an entry of the registry.
 */
public enum ItemKind {
    CONTACT, CHANNEL;

    /** The kind whose number the code is, or null if there is none */
    public static ItemKind fromCode(String code) {
        for (ItemKind kind : values()) {
            if (String.valueOf(kind.ordinal()).equals(code)) {
                return kind;
            }
        }
        return null;
    }
}
