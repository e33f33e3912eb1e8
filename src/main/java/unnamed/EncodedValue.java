package unnamed;

/**
 * A value as it is sent encoded in a header.
 */
public final class EncodedValue
{
	private final String text;

	public EncodedValue(String text)
	{
		this.text = text;
	}

	public static EncodedValue create()
	{
		return new EncodedValue("");
	}

	public final String serialize()
	{
		return text;
	}
}
