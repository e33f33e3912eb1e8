package unnamed;

public final class StringCodec {

    public static String decode(String text) {
        return text;
    }

    public static byte[] getBytes(String text) {
        if (text == null) return null;
        return TextBytes.getBytes(text);
    }

    public static String getString(String text) {
        if (text == null) return null;
        return TextBytes.toString(getBytes(text));
    }
}
