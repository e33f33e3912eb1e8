package unnamed;

/** Text and order of the entries of a session's contact list. */
public final class ItemSortUtil {
    private ItemSortUtil() {
    }

    public static String displayText(Session2 session, CacheEntry entry) {
        return entry.getDisplayName(true);
    }

    public static int compareItems(Session2 session, CacheEntry a, CacheEntry b) {
        return String.CASE_INSENSITIVE_ORDER.compare(displayText(session, a), displayText(session, b));
    }
}
