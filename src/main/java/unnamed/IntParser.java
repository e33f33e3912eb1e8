package unnamed;

public final class IntParser {

    public static byte readByte(byte[] data, int offset) {
        return data[offset];
    }

    public static short readShort(byte[] data, int offset) {
        return (short) (((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF));
    }

    public static int readInt(byte[] data, int offset) {
        return ((data[offset] & 0xFF) << 24) | ((data[offset + 1] & 0xFF) << 16)
            | ((data[offset + 2] & 0xFF) << 8) | (data[offset + 3] & 0xFF);
    }

    public static String toHexString(int value, int length) {
        StringBuffer buffer = new StringBuffer(length * 2);
        for (int i = length - 1; i >= 0; i--) {
            buffer.append(ByteCodec.toHexDigits((value >> (i * 8)) & 0xFF));
        }
        return buffer.toString();
    }
}
