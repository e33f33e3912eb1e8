package unnamed;

/**
 * Translates text
 */
public final class TextFormatter2 {
	/**
	 * Text codec used for translating
	 */
	private static final Translator TRN = new DefaultTextCodec();

	/**
	 * Translates text; empty text and failures return the text unchanged
	 * 
	 * @param text the text
	 * 
	 * @return the translated text
	 */
	public static String formatText(final String text) {
		try {
			if ((text == null) || (text.length() == 0)) {
				return text;
			}

			return TRN.translate(text);
		}
		catch (Throwable t) {
			Log2.logDebug(StringDecoder.decode(
					""), t);
			return text;
		}
	}
}
