package unnamed;

/**
 * Provides utility methods for cleaning and encoding URL strings,
 * either with {@link Base64Codec} or by percent encoding.
 */
public final class UrlUtil
{
	/**
	 * Cleans the given URL string with {@link StringUtil#truncateRaw(String, int)}.
	 *
	 * @param url The URL string to clean.
	 * @return The cleaned URL string.
	 */
	public static String cleanUrl(String url)
	{
		return StringUtil.truncateRaw(url, 129);
	}


	/**
	 * Encodes the given URL string either with {@link Base64Codec} or by percent-encoding, depending on application settings.
	 * The URL is first cleaned before encoding.
	 *
	 * @param url The URL string to encode.
	 * @return The encoded URL string, or null if the input is null.
	 */
	public static String encodeUrl(String url) {
		if (url == null)
			return url;
		else {
			url=cleanUrl(url);

			if (AppSettings.getBoolean(StringDecoder.decode(""))) {
				url = Base64Codec.encode(url);
				return StringUtil.truncateRaw(url, 129 * 3);
			}
			else {
				StringBuffer eu=new StringBuffer();
				char[] tca=url.toCharArray();
				for (char ch : tca) {
					if (ch <= 32 || ch == '%') {
						eu.append('%');
						eu.append(Character.forDigit((ch>>4) & 0xF, 16));
						eu.append(Character.forDigit(ch & 0xF, 16));
					} else {
						eu.append(ch);
					}
				}

				return eu.toString();
			}
		}
	}
}
