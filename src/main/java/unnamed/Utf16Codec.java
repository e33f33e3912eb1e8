package unnamed;

import java.io.ByteArrayOutputStream;

public final class Utf16Codec {
    public static String toString(byte[] buffer) {
        return toString(buffer, 0, buffer.length);
    }

    public static String decodeSkippingHeader(byte[] buffer) {
        return toString(buffer, 10, buffer.length - 10);
    }

    public static String toString(byte[] buffer, int offset, int length) {
        StringBuffer buff = new StringBuffer();
        for (int i = offset; i < Math.min(buffer.length - 1, offset + length); ) {
            byte b1 = buffer[i++];
            byte b2 = buffer[i++];
            if (b1 != 0 || b2 != 0)
                buff.append((char) (((b1 & 0xff)) + ((b2 & 0xff) << 8)));
        }
        return buff.toString();
    }

    public static String encodeUtf16Base64(String str) {
        return Base64Encoder.encode(getBytes(str));
    }

    public static byte[] getBytes(String str) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        for (char c : str.toCharArray()) {
            stream.write(c & 0xff);
            stream.write((c >> 8) & 0xff);
        }
        return stream.toByteArray();
    }
}
