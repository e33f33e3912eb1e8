package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Where the data of a transfer is read from.
 */
interface StreamSource
{
    InputStream openStream() throws IOException;
}
