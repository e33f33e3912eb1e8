package unnamed;

public final class Constants {

    public static String get(String text) {
        return text;
    }
}
