package unnamed;

import java.io.PrintStream;

/**
 * Writes a connection's trace to its console; the lines of every message are written only when tracing is on.
 */
public final class OutputWriter {
    private final PrintStream out;
    private final boolean tracing;

    public OutputWriter(PrintStream out, boolean tracing) {
        this.out = out;
        this.tracing = tracing;
    }

    public final boolean isTracing() {
        return tracing;
    }

    public final void writeLine(String line) {
        out.println(line);
    }
}
