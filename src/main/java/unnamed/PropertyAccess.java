package unnamed;

/** Typed access to the named properties of a cache entry. */
public final class PropertyAccess {

    public static int getIntProperty(CacheEntry entry, String name) {
        return IntParser.parseInt(entry.getProperty(name));
    }

    public static String getStringProperty(CacheEntry entry, String name) {
        return getStringPropertyOrDefault(entry, name, "");
    }

    public static String getStringPropertyOrDefault(CacheEntry entry, String name, String defaultValue) {
        String value = entry.getProperty(name);
        return value != null ? value : defaultValue;
    }

    public static void refresh(CacheEntry entry, String name) {
        entry.setProperty(name, String.valueOf(System.currentTimeMillis()));
    }
}
