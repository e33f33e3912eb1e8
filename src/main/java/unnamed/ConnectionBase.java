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

    /** The session this connection belongs to */
    public abstract Session2 getClient();

    /** Where the connection's trace is written */
    public abstract OutputWriter getConfig();

    /** Takes a line the server sent with the body decoded from its payload */
    public abstract void onMessage(IncomingMessage message, Payload payload);

    /** Takes a line the server sent with its payload as text */
    public abstract void sendCommand(IncomingMessage message, String text);

    /** Takes a line without payload, while the connection is open */
    public abstract void sendCommandIfOpen(IncomingMessage message);
}
