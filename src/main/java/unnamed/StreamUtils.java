package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import lombok.SneakyThrows;

public final class StreamUtils {
    public static final int BUFFER_SIZE = 8192;

    public static OutputStream openFileOutput(File file) throws IOException {
        return new BufferedOutputStream(new FileOutputStream(file), BUFFER_SIZE);
    }

    public static InputStream buffered(InputStream in) {
        if (in instanceof BufferedInputStream) return in;
        return new BufferedInputStream(in, BUFFER_SIZE);
    }

    /**
     * Reads bytes up to the given delimiter, which is consumed and returned only when included.
     * Throws EOFException when the stream ends before the delimiter.
     */
    @SneakyThrows
    public static byte[] readUntil(InputStream in, byte[] delimiter, boolean include) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int matched = 0;
        while (matched < delimiter.length) {
            int b = in.read();
            if (b == -1) throw new EOFException();
            out.write(b);
            if ((byte) b == delimiter[matched]) {
                matched++;
            } else {
                matched = (byte) b == delimiter[0] ? 1 : 0;
            }
        }
        byte[] bytes = out.toByteArray();
        if (include) return bytes;
        byte[] result = new byte[bytes.length - delimiter.length];
        System.arraycopy(bytes, 0, result, 0, result.length);
        return result;
    }
}
