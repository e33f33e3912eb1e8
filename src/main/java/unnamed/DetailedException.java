package unnamed;

/**
 * A document that can't be read: what the XML reader throws when the text is not well formed.
 */
public class DetailedException extends RuntimeException {
    public DetailedException(Throwable cause) {
        super(cause);
    }
}
