package unnamed;

public final class IntParser {

    public static byte readByte(byte[] data, int offset) {
        return data[offset];
    }

    public static short readShort(byte[] data, int offset) {
        return (short) (((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF));
    }

    public static int readInt(byte[] data, int offset) {
        return ByteUtils.readInt(data, offset);
    }

    public static String toHexString(int value, int length) {
        return ByteUtils.longToString(value, length);
    }

    /**
     * Returns negative one if the text is missing or not a number.
     */
    public static int parseInt(String text) {
        if (text == null) {
            return -1;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Writes the value big-endian into the given number of bytes at the offset.
     */
    public static void write(byte[] data, int offset, int length, long value) {
        for (int i = offset + length - 1; i >= offset; i--) {
            data[i] = (byte) value;
            value >>>= 8;
        }
    }

    /**
     * Reads the given number of bytes at the offset as an unsigned big-endian value.
     */
    public static long read(byte[] data, int offset, int length) {
        long value = 0L;
        for (int i = offset; i < offset + length; i++) {
            value = (value << 8) | (data[i] & 0xFF);
        }
        return value;
    }
}
