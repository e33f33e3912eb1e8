package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

public final class FileLog {
    private final PrintWriter writer;

    public FileLog(File file) throws IOException {
        this.writer = FileUtils2.openPrintWriter(file, true);
    }

    public final void println(String line) {
        this.writer.println(line);
    }

    public final void close() {
        this.writer.close();
    }
}
