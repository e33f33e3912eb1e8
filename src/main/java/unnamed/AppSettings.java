package unnamed;

import java.io.File;

/**
 * Settings of the running application: values given on the command line or
 * set at start-up.
 */
public final class AppSettings {
    private static final Command values = new Command();
    private static File workDir = new File(".");
    public static final Key KEY_B = new Key(StringDecoder.decode(""));

    public static void setValue(String key, String value) {
        values.setProperty(key, value);
    }

    /** Keeps the value for this run and in the program's saved settings, for the next start */
    public static void setProperty(String key, String value) {
        setValue(key, value);
        ConfigStore.setProperty(key, value);
    }

    private static String getValue(String key) {
        return values.getProperty(key);
    }

    static Command getValues() {
        return values;
    }

    public static String getString(String key) {
        return getValue(key);
    }

    public static boolean getBoolean(String key) {
        return Boolean.valueOf(getValue(key)).booleanValue();
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        String value = getValue(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static String getHomeDir() {
        return System.getProperty("user.home");
    }

    public static void setWorkDir(File dir) {
        workDir = dir.getAbsoluteFile();
    }

    public static File getDataDir(String name) {
        String home = getHomeDir();
        return new File(home == null ? workDir : new File(home), name);
    }

    /**
     * A named value of the application settings.
     */
    public static final class Key {
        private final String name;

        Key(String name) {
            this.name = name;
        }

        public final boolean isSet() {
            return getValue(name) != null;
        }

        public final String getString() {
            return getValue(name);
        }
    }
}
