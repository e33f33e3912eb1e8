package unnamed;

/**
 * The kind of an entry of the registry.
 */
public enum ItemKind {
    CONTACT, CHANNEL
}
