package unnamed;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * Header lines kept as a property list of "key: value" lines.
 */
public final class HeaderSet extends PropertyList implements Headers {

    /** Reads one line; a body that ends inside it counts all that was left as the line, which leaves the body no room */
    public final int readLine(DataInputStream in) throws IOException {
        int left = 0;
        try {
            left = in.available();
            return readFrom(in);
        } catch (EOFException e) {
            return left;
        }
    }

    public final boolean matches(String key, String value) {
        return matchesProperty(key, value);
    }
}
