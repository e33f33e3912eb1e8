package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The header lines of a message body, read one line at a time.
 */
public interface Headers {
    int readLine(DataInputStream in) throws IOException;

    boolean matches(String key, String value);

    String getProperty(String key);
}
