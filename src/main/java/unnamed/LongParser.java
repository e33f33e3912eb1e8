package unnamed;

public final class LongParser {

    public static long parseLong(String text) {
        if (text == null) return -1L;
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException ex) {
            return -1L;
        }
    }
}
