package unnamed;

import java.nio.charset.StandardCharsets;

public final class StringCodec {

    public static String decode(String text) {
        return text;
    }

    public static byte[] getBytes(String text) {
        if (text == null) return null;
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String getString(String text) {
        if (text == null) return null;
        return new String(getBytes(text), StandardCharsets.UTF_8);
    }
}
