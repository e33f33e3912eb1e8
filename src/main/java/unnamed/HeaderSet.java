package unnamed;

import java.io.DataInputStream;

/**
 * Header lines kept as a property list of "key: value" lines.
 */
public final class HeaderSet extends PropertyList implements Headers {

    public final int readLine(DataInputStream in) {
        return readFrom(in);
    }

    public final boolean matches(String key, String value) {
        return matchesProperty(key, value);
    }
}
