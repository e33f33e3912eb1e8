package unnamed;

/**
 * A client feature, as a bit of the mask a profile computes.
 */
public enum Feature
{
	ALWAYS_ON, STANDARD, STANDARD_EXTRA, STANDARD_CORE, DEFAULT_ENABLED, OPT_IN, OPT_IN_EXTRA, PLATFORM_OPT_IN, PLATFORM_SETTING, PLATFORM, PLATFORM_EXTRA, HOST;

	public final long getId()
	{
		return 1L << ordinal();
	}
}
