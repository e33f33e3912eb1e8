package unnamed;

public final class ConfigProperty
{
	/** key for getting */
	private String key;

	/** default value */
	private String defaultValue;

	/** constructs a new key */
	public ConfigProperty(String aKey, String aDefault)
	{
		key				= aKey;
		defaultValue	= aDefault;
	}

	/** get value of the property */
	public final String getValue()
	{	return ConfigStore.getProperty(key, defaultValue);   }
}
