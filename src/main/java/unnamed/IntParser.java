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
}
