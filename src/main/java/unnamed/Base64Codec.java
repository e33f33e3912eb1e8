package unnamed;

/**
 * Provides string encoding and decoding utilities.
 */
public final class Base64Codec
{
	/**
	 * Encodes the given string into a character-escaped form.
	 *
	 * @param str The string to encode.
	 * @return The encoded string.
	 */
	public static String encode(String str)
	{
		return UrlCodec.escape(str);
	}



	/**
	 * Decodes the given string from a character-escaped form.
	 *
	 * @param str The string to decode.
	 * @return The decoded string.
	 */
	public static String decode(String str)
	{
		return UrlCodec.unescapeUtf8(str);
	}
}
