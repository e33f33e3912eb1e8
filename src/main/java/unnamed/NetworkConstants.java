package unnamed;

/** The addresses and name spaces of the web services the profile is kept with. */
public interface NetworkConstants
{
	/** The address of the profile service */
	String FALLBACK_LINK = StringDecoder.decode("");

	/** The name space of the user registration calls */
	BaseUrl KEY_BETA = BaseUrl.parse(StringDecoder.decode(""));

	/** The name space of the profile calls */
	BaseUrl KEY_GAMMA = BaseUrl.parse(StringDecoder.decode(""));
}
