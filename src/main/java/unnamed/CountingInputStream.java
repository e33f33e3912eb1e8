package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends InputStream {
    private int count;
    private InputStream source;

    public CountingInputStream(InputStream source) {
        this.source = source;
    }

    @Override
    public final int read() throws IOException {
        final int read;
        if ((read = source.read()) != -1) {
            ++count;
        }
        return read;
    }

    @Override
    public final void close() {
        try {
            source.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final int getCount() {
        return count;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
