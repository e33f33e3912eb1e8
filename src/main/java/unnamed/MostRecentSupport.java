package unnamed;

public final class MostRecentSupport {

    public static String getString(String text) {
        return text;
    }
}
