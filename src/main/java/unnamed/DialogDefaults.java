package unnamed;

public final class DialogDefaults {

    public static boolean getBoolean(String key) {
        return AppSettings.getBoolean(key);
    }
}
