package unnamed;

/**
 * A protocol feature a profile announces, as a bit of its flags.
 */
public enum ProtocolFeature
{
	BASE, EXTENDED;

	public final long getID()
	{
		return 1L << ordinal();
	}
}
