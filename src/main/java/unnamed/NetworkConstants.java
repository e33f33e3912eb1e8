package unnamed;

/** The addresses and name spaces of the web services the profile is kept with. */
public interface NetworkConstants
{
	String FALLBACK_LINK = StringDecoder.decode("");

	BaseUrl KEY_BETA = BaseUrl.parse(StringDecoder.decode(""));

	BaseUrl KEY_GAMMA = BaseUrl.parse(StringDecoder.decode(""));
}
