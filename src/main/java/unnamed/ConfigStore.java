package unnamed;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public final class ConfigStore {
    private static final Properties values = new Properties();
    public static final Properties profileTitles = new Properties();
    public static final Map accounts = new LinkedHashMap();
    private static File file;

    public static final Key keyQuaternary = new Key(StringDecoder.decode(""), String.valueOf(false));
    public static final Key keyTenth = new Key(StringDecoder.decode(""), null);
    public static final Key loadedFlag = new Key(StringDecoder.decode(""), String.valueOf(false));
    public static final Key keySixth = new Key(StringDecoder.decode(""), String.valueOf(false));
    public static final Key keySeventh = new Key(StringDecoder.decode(""), String.valueOf(false));
    public static final Key keyEighth = new Key(StringDecoder.decode(""), String.valueOf(100));
    public static final Key keyTwentyThird = new Key(StringDecoder.decode(""), null);
    public static final Key contactFilter = new Key(StringDecoder.decode(""), null);
    public static final Key keyTwentyFourth = new Key(StringDecoder.decode(""), null);
    public static final Key keyTwentyFifth = new Key(StringDecoder.decode(""), null);
    public static final Key keyTwentySixth = new Key(StringDecoder.decode(""), null);
    public static final Key keyTwentySeventh = new Key(StringDecoder.decode(""), null);
    public static final Key keySixteenth = new Key(StringDecoder.decode(""), null);
    public static final Key keyTwentyNinth = new Key(StringDecoder.decode(""), null);

    static synchronized void open(File settingsFile) {
        file = settingsFile;
    }

    /**
     * Reads the settings file, one cut short up to its fault; values set before loading (from the command line) are kept.
     */
    static synchronized void load() {
        if (file == null || !file.isFile()) {
            return;
        }
        Properties loaded = new Properties();
        try {
            InputStream in = new FileInputStream(file);
            try {
                loaded.load(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            Log.error(StringDecoder.decode("") + file, e);
        }
        loaded.putAll(values);
        values.putAll(loaded);
    }

    public static void exportData() {
        save();
    }

    private static synchronized void save() {
        if (file == null) {
            return;
        }
        try {
            File folder = file.getParentFile();
            if (folder != null && !folder.isDirectory()) {
                folder.mkdirs();
            }
            OutputStream out = new FileOutputStream(file);
            try {
                values.store(out, null);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            Log.error(StringDecoder.decode("") + file, e);
        }
    }

    /** The settings as the preferences pages read and change them: the values of this store */
    private static final ModuleRegistry2 defaultRegistry = new ModuleRegistry2() {
        public boolean containsProperty(String key) {
            return ConfigStore.containsProperty(key);
        }

        public String getProperty(String key, String defaultValue) {
            return ConfigStore.getProperty(key, defaultValue);
        }

        public void setProperty(String key, String value) {
            ConfigStore.setProperty(key, value);
        }

        public void removeProperty(String key) {
            ConfigStore.setProperty(key, null);
        }
    };

    public static ModuleRegistry2 getDefaultRegistry() {
        return defaultRegistry;
    }

    public static ModuleRegistry2 getDefault() {
        return getDefaultRegistry();
    }

    private static final EntryList entries = new EntryList();

    public static EntryList getEntries() {
        return entries;
    }

    public static String getProperty(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    public static String getProperty(String key) {
        return values.getProperty(key);
    }

    public static synchronized void setProperty(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        save();
    }

    public static void setProperty(String key, boolean value) {
        setProperty(key, String.valueOf(value));
    }

    public static boolean isValue(String key, String value) {
        return value.equals(values.getProperty(key));
    }

    public static boolean propertyEquals(String key, String value) {
        return isValue(key, value);
    }

    public static boolean matchesProperty(String key, String value) {
        return isValue(key, value);
    }

    public static boolean matchesColor(String key, Color color) {
        return color.equals(ColorCodec.parseColor(values.getProperty(key), null));
    }

    public static boolean colorMatches(String key, Color color) {
        return matchesColor(key, color);
    }

    public static boolean containsProperty(String key) {
        return values.containsKey(key);
    }

    public static boolean getBoolean(String key) {
        return Boolean.valueOf(values.getProperty(key)).booleanValue();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return Boolean.valueOf(values.getProperty(key, String.valueOf(defaultValue))).booleanValue();
    }

    public static int getInt(String key) {
        return IntParser.parseInt(values.getProperty(key));
    }

    /**
     * Returns the given default if the setting is missing or not a number.
     */
    public static int getInt(String key, int defaultValue) {
        String value = values.getProperty(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static void setInt(String key, int value) {
        setProperty(key, String.valueOf(value));
    }

    /**
     * A named setting with the value it has while it is not set.
     */
    public static final class Key {
        private final Command settings;
        private final String name;
        private final String defaultValue;

        Key(String name, String defaultValue) {
            this(null, name, defaultValue);
        }

        /** A setting of the given settings, or of this store when they are null */
        Key(Command settings, String name, String defaultValue) {
            this.settings = settings;
            this.name = name;
            this.defaultValue = defaultValue;
        }

        public final boolean hasValue() {
            String value = readString();
            return value != null && value.length() > 0;
        }

        public final String readString() {
            return settings == null ? ConfigStore.getProperty(name, defaultValue) : settings.getProperty(name, defaultValue);
        }

        public final String getProperty(String fallback) {
            String value = readString();
            return value == null ? fallback : value;
        }

        public final void setValue(String value) {
            if (settings == null)
                ConfigStore.setProperty(name, value);
            else
                settings.setProperty(name, value);
        }

        public final void store(String value) {
            setValue(value);
        }

        public final boolean getBoolean() {
            return Boolean.valueOf(readString()).booleanValue();
        }

        public final int getInt() {
            int value = IntParser.parseInt(readString());
            return value < 0 && defaultValue != null ? IntParser.parseInt(defaultValue) : value;
        }

        public final boolean isActive() {
            return getBoolean();
        }

        public final String getValue() {
            return readString();
        }

        public final Color getColor() {
            return ColorCodec.parseColor(readString(), null);
        }
    }
}
