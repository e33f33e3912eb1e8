package unnamed;

/**
 * Keys of the fields of a chat message.
 */
public enum MessageKey {
    TEXT
}
