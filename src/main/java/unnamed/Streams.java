package unnamed;

import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class Streams {

    public static InputStream buffered(InputStream in) {
        return StreamUtils.buffered(in);
    }

    public static OutputStream bufferedOutput(OutputStream out) {
        if (out instanceof BufferedOutputStream) return out;
        return new BufferedOutputStream(out, StreamUtils.BUFFER_SIZE);
    }
}
