package unnamed;

public final class EncodedStrings {

    public static String decode(String text) {
        return text;
    }
}
