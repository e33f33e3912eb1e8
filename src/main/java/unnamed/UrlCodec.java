package unnamed;

public final class UrlCodec {

	private static final String[] hex;

	static {
		hex = new String[255];
		for (int i = 0; i < hex.length; i++) {
			hex[i] = "%" + ByteCodec.toHexDigits(i);
		}
	}

	public static String unescapeUtf8(String str) {
		if (str == null) return null;
		try {
			StringBuffer buffer = new StringBuffer();

			final int length = str.length();
			int unicodeRead = 0;
			int bytesToRead = -1;
			for (int i = 0; i < length; i++) {
				char ch;
				int thisChar = str.charAt(i);
				if (thisChar == '%' && str.length() > i + 2) {
					char h1 = str.charAt(++i);
					int n1 = Character.isDigit(h1) ? h1 - '0' : 10 + Character.toLowerCase(h1) - 'a';
					n1 &= 0x0F;

					char h2 = str.charAt(++i);
					int n2 = Character.isDigit(h2) ? h2 - '0' : 10 + Character.toLowerCase(h2) - 'a';
					n2 &= 0x0F;
					thisChar = n1 << 4 | n2;
				} else if (thisChar > 128) {
					ch = (char) thisChar;
					buffer.append(ch);
					continue;
				}
				if ((thisChar & 0xC0) == 0x80) {
					unicodeRead = unicodeRead << 6 | thisChar & 0x3F;
					if (--bytesToRead == 0) {
						ch = (char) unicodeRead;
						buffer.append(ch);
					}
				} else if ((thisChar & 0x80) == 0) {
					ch = (char) thisChar;
					buffer.append(ch);
				} else if ((thisChar & 0xE0) == 0xC0) {
					unicodeRead = thisChar & 0x1F;
					bytesToRead = 1;
				} else if ((thisChar & 0xF0) == 0xE0) {
					unicodeRead = thisChar & 0x0F;
					bytesToRead = 2;
				} else if ((thisChar & 0xF8) == 0xF0) {
					unicodeRead = thisChar & 0x07;
					bytesToRead = 3;
				} else if ((thisChar & 0xFC) == 0xF8) {
					unicodeRead = thisChar & 0x03;
					bytesToRead = 4;
				} else {
					unicodeRead = thisChar & 0x01;
					bytesToRead = 5;
				}
			}
			return buffer.toString();
		} catch (Exception e) {
			Log2.logError(StringDecoder.decode("") + str, e);
			return StringDecoder.decode("");
		}
	}

	public static String escape(String str) {
		if (str == null) return null;
		StringBuffer buffer = new StringBuffer();
		int length = str.length();
		for (int i = 0; i < length; i++) {
			char c = str.charAt(i);
			if ('A' <= c && c <= 'Z') {
				buffer.append(c);
			} else if ('a' <= c && c <= 'z') {
				buffer.append(c);
			} else if ('0' <= c && c <= '9') {
				buffer.append(c);
			} else if (c == ' ')
			{
				buffer.append(StringDecoder.decode(""));
			} else if (c <= 0x007F) {
				buffer.append(hex[c]);
			} else if (c <= 0x07FF) {
				buffer.append(hex[0xC0 | c >> 6]);
				buffer.append(hex[0x80 | c & 0x3F]);
			} else {
				buffer.append(hex[0xE0 | c >> 12]);
				buffer.append(hex[0x80 | c >> 6 & 0x3F]);
				buffer.append(hex[0x80 | c & 0x3F]);
			}
		}
		return buffer.toString();
	}

}
