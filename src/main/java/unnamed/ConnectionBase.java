package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class ConnectionBase {
    /**
     * Takes a line the server sent; a line announcing a payload reads it from the stream.
     */
    public abstract void readMessage(IncomingMessage message, InputStream in) throws IOException;

    /**
     * The transport is connected; the server's lines are read from now on.
     */
    public abstract void connectionOpened();

    public abstract void connectionClosed();
}
