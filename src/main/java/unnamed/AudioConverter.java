package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Passes the bytes of one stream on to another.
 */
public final class AudioConverter {
    public static void convertToStream(InputStream source, OutputStream target) throws IOException {
        byte[] buffer = new byte[8192];
        for (int count; (count = source.read(buffer)) != -1;) {
            target.write(buffer, 0, count);
        }
        target.flush();
    }
}
