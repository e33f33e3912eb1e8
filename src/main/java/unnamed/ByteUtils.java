package unnamed;

public final class ByteUtils {

    public static void write(byte[] buffer, int offset, int length, long value) {
        for (int i = 0; i < length; i++) {
            buffer[offset + i] = (byte) (value >> ((length - 1 - i) * 8));
        }
    }

    public static byte[] getBytes(long value, int length) {
        byte[] buffer = new byte[length];
        write(buffer, 0, length, value);
        return buffer;
    }

    public static int readInt(byte[] buffer, int offset) {
        return (int) read(buffer, offset, 4);
    }

    public static int readUnsignedShortAt(byte[] buffer, int offset) {
        return (int) read(buffer, offset, 2);
    }

    public static long readLong(byte[] buffer, int offset) {
        return read(buffer, offset, 8);
    }

    public static long readBytesAsLong(byte[] buffer, int offset, int length) {
        return read(buffer, offset, length);
    }

    private static long read(byte[] buffer, int offset, int length) {
        long value = 0L;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (buffer[offset + i] & 0xFF);
        }
        return value;
    }

    public static String longToString(long value, int length) {
        StringBuffer buffer = new StringBuffer(length * 2);
        for (int i = length - 1; i >= 0; i--) {
            buffer.append(ByteCodec.toHexDigits((int) (value >> (i * 8)) & 0xFF));
        }
        return buffer.toString();
    }
}
