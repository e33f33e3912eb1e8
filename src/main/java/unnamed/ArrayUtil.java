package unnamed;

/**
 * Joins byte arrays.
 */
public final class ArrayUtil {
	private ArrayUtil() {
	}

	/** The bytes of first followed by the bytes of second */
	public static byte[] concat(byte[] first, byte[] second) {
		byte[] joined = new byte[first.length + second.length];
		System.arraycopy(first, 0, joined, 0, first.length);
		System.arraycopy(second, 0, joined, first.length, second.length);
		return joined;
	}

	public static byte[] appendZeroByte(byte[] bytes) {
		return concat(bytes, new byte[1]);
	}
}
