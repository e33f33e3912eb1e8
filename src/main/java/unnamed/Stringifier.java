package unnamed;

/**
 * Template for an object that, when given an object,
 * can render it into a String.
 *
 */
public interface Stringifier {

    String toText(CacheEntry entry);
}
