package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import lombok.SneakyThrows;

public final class TextBytes {
    public static final String Encoding = StandardCharsets.UTF_8.name();

    public static byte[] getBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String toString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String toString(byte[] bytes, int offset, int length) {
        return new String(bytes, offset, length, StandardCharsets.UTF_8);
    }

    /** Reads the stream to its end as UTF-8 text. */
    @SneakyThrows
    public static String readAll(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[StreamUtils.BUFFER_SIZE];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return toString(out.toByteArray());
    }

    public static String readText(InputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        new DataInputStream(in).readFully(bytes);
        return toString(bytes);
    }

    public static String readString(InputStream in, int length) throws IOException {
        return readText(in, length);
    }

    public static String readToken(InputStream in, String delimiter, boolean include) throws IOException {
        return toString(StreamUtils.readUntil(in, getBytes(delimiter), include));
    }
}
