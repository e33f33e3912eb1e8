package unnamed;

public final class Base64Decoder {

	private static final byte[] decodeTable = new byte[256];


	static {
		for (int byteVal = 0; byteVal < decodeTable.length; byteVal++)
			decodeTable[byteVal] = -1;

		for (int byteVal = 'A'; byteVal <= 'Z'; byteVal++)
			decodeTable[(byte) byteVal] = (byte) (byteVal - 'A');

		for (int byteVal = 'a'; byteVal <= 'z'; byteVal++)
			decodeTable[(byte) byteVal] = (byte) ((byteVal + 26) - 'a');

		for (int byteVal = '0'; byteVal <= '9'; byteVal++)
			decodeTable[(byte) byteVal] = (byte) ((byteVal + 52) - '0');

		decodeTable['+'] = 62;
		decodeTable['/'] = 63;
	}


	public static byte[] decodeBase64(String input) {
		int    outputLength  = 0;
		byte[] outputBuffer  = null;
		int    outputCounter = 0;

		if (input == null)
			return null;

		try {
			char inputBuffer[] = input.toCharArray();

			int i = 0, value = 0, bitsWaiting = 0;

			// size the output buffer
			outputLength = ((inputBuffer.length + 3) / 4) * 3;

			// check to see whether the last few characters
			// are equal signs; we do not have to decode these
			// so back off the counter by a few
			if (inputBuffer.length > 1 && inputBuffer[inputBuffer.length - 1] == '=')
				outputLength--;

			if (inputBuffer.length > 2 && inputBuffer[inputBuffer.length - 2] == '=')
				outputLength--;


			// instantiate output buffer
			outputBuffer = new byte[outputLength];

			// convert using table
			for (char c : inputBuffer) {
				if ((i = decodeTable[c & 255]) >= 0) {
					value = (value << 6) | i;
					bitsWaiting += 6;

					if (bitsWaiting >= 8) {
						bitsWaiting -= 8;
						outputBuffer[outputCounter++] = (byte) (value >> bitsWaiting);
					}
				}
			}

			// trim the output buffer to the bytes actually written
			if (outputCounter != outputBuffer.length) {
				byte[] t = new byte[outputCounter];
				System.arraycopy(outputBuffer, 0, t, 0, outputCounter);
				return t;
			}

		} catch (Exception e) {
			System.err.println("Base64 error, failed to decode '" + input + "'");

			String t = "Base64 error";
			outputBuffer = t.getBytes();
		}

		return outputBuffer;
	}
}
// End Base64Decoder.java
