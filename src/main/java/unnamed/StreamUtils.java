package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class StreamUtils {
    public static final int BUFFER_SIZE = 8192;

    public static InputStream buffered(InputStream in) {
        if (in instanceof BufferedInputStream) return in;
        return new BufferedInputStream(in, BUFFER_SIZE);
    }
}
