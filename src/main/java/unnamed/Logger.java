package unnamed;

import java.io.IOException;

public interface Logger {
    void info(String event, String info);

    void debug(String event, String info);

    void error(String event, String info, Exception e);

    /** Writes out what the log streams still hold */
    static void flush() {
        System.out.flush();
        try {
            ConsoleLog.logStream.flush();
        } catch (IOException e) {
            Log2.logThrowable(e);
        }
    }
}
