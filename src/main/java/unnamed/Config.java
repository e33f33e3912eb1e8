package unnamed;

import java.io.File;

public final class Config {
    public static final ConfigStore.Key primaryKey = new ConfigStore.Key(StringDecoder.decode(""), null);
    public static final ConfigStore.Key secondaryKey = new ConfigStore.Key(StringDecoder.decode(""), String.valueOf(false));
    public static final ConfigStore.Key tertiaryKey = new ConfigStore.Key(StringDecoder.decode(""), null);
    public static final ConfigStore.Key fifthKey = new ConfigStore.Key(StringDecoder.decode(""), String.valueOf(true));

    public static void init() {
        ConfigStore.open(new File(AppSettings.getDataDir(StringDecoder.decode("")), StringDecoder.decode("")));
    }

    public static void loadData() {
        ConfigStore.load();
    }

    public static boolean getBoolean(String key) {
        return ConfigStore.getBoolean(key);
    }

    public static int getInt(String key) {
        return ConfigStore.getInt(key);
    }

    public static String getProperty(String key) {
        return ConfigStore.getProperty(key);
    }

    public static String getProperty(String key, String defaultValue) {
        return ConfigStore.getProperty(key, defaultValue);
    }

    public static void setProperty(String key, String value) {
        ConfigStore.setProperty(key, value);
    }
}
