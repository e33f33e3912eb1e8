package unnamed;

import java.nio.charset.StandardCharsets;

public final class TextBytes {
    public static final String Encoding = StandardCharsets.UTF_8.name();

    public static byte[] getBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String toString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
