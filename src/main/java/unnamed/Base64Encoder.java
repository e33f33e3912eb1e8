package unnamed;

public final class Base64Encoder
{
    private static final char[] alphabet = StringDecoder.decode(
            "UQXRLyr4YY8VB7ebi1XobBtBSLaJijOBcMlsAcLS62O" +
            "lwszMdaOyFD2doS1pGF6o9NxyT65WvHUG61DcXB/a6T" +
            "FoMzrcs4fX").toCharArray();

    /*
     * Get a String, get a Base64-encoded String.
     *
     * @param input
     *          The String to encode
     *
     * @return
     *          The Base64-encoded String
     */
    public static String getString(String input)
    {
        return encode(TextBytes.getBytes(input));
    }

    /*
     * Encode a byte buffer to Base64.
     *
     * @param bytes
     *          The bytes to encode
     *
     * @return
     *          The Base64-encoded bytes
     */
    public static String encode(byte[] bytes)
    {
		if (bytes == null) return null;
		
		char[] encoded = new char[((bytes.length + 2) / 3) * 4];
		int srcPosition = 0;
		int destPosition = 0;

		while (srcPosition < bytes.length)
		{
			int pack = 0;
			boolean two = false;
			boolean three = false;
			pack |= (0xff & bytes[srcPosition]) << 8;
			if (srcPosition + 1 < bytes.length)
			{
				pack |= (0xff & bytes[srcPosition + 1]);
				two = true;
			}
			pack <<= 8;
			if (srcPosition + 2 < bytes.length)
			{
				pack |= (0xff & bytes[srcPosition + 2]);
				three = true;
			}
			encoded[destPosition + 3] = alphabet[(three ? (pack & 0x3f) : 64)];
			pack >>= 6;
			encoded[destPosition + 2] = alphabet[(two ? (pack & 0x3f) : 64)];
			pack >>= 6;
			encoded[destPosition + 1] = alphabet[(pack & 0x3f)];
			pack >>= 6;
			encoded[destPosition + 0] = alphabet[(pack & 0x3f)];
			srcPosition += 3;
			destPosition += 4;
		}

        return new String(encoded);
    }
}
