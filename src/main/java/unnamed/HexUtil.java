package unnamed;

/**
 * Checks for hexadecimal identifiers.
 */
public final class HexUtil {

    private HexUtil() {
    }

    public static boolean isHex(CacheEntry entry) {
        String id = entry.getId();
        if (id == null || id.length() == 0) {
            return false;
        }
        for (int i = 0; i < id.length(); i++) {
            if ("0123456789abcdefABCDEF".indexOf(id.charAt(i)) < 0) {
                return false;
            }
        }
        return true;
    }
}
