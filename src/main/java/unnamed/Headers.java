package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The header lines of a message body, read one line at a time.
 */
public interface Headers {
    /** Reads one header line; returns its length in bytes, 0 for the blank line that ends the headers */
    int readLine(DataInputStream in) throws IOException;

    /** True when the header has the given value, ignoring case */
    boolean matches(String key, String value);

    String getProperty(String key);
}
