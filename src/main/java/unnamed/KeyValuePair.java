package unnamed;

/**
 * A value with an optional name that is shown localized in place of the value.
 */
final class KeyValuePair
{
	private String name;
	private String value;



	KeyValuePair(String name, String value)
	{
		this.name = name;
		this.value = value;
	}



	public final String getName()
	{
		return name;
	}



	public final String getValue()
	{
		return value;
	}
}
