package unnamed;

/**
 * Switches and values of the application settings that change how the connection works.
 */
public class FeatureFlags
{
    public static final FeatureFlags SERVER_HOST = new FeatureFlags(StringDecoder.decode(""));
    public static final FeatureFlags CONNECT_DELAY = new FeatureFlags(StringDecoder.decode(""));
    public static final FeatureFlags autoReconnect = new FeatureFlags(StringDecoder.decode(""));

    private final String key;

    private FeatureFlags(String key)
    {
        this.key = key;
    }

    protected FeatureFlags()
    {
        this(null);
    }

    public static Command getConfig()
    {
        return AppSettings.getValues();
    }

    public static boolean isEnabled(String key)
    {
        return AppSettings.getBoolean(key);
    }

    public final boolean isSet()
    {
        return AppSettings.getString(key) != null;
    }

    public final String getValue()
    {
        return AppSettings.getString(key);
    }

    public final int getInt(int defaultValue)
    {
        return AppSettings.getInt(key, defaultValue);
    }

    public final boolean getBoolean()
    {
        return AppSettings.getBoolean(key);
    }
}
