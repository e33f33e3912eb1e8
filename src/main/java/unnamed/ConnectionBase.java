package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class ConnectionBase {
    CacheEntry channel;

    final SessionErrorLog errorLog = new SessionErrorLog();

    public abstract void log(String message);

    public abstract void onConnect();

    public abstract void readMessage(IncomingMessage message, InputStream in) throws IOException;

    public abstract void connectionOpened();

    /** The link ended, or could not be opened for the given cause (null when it ended) */
    public abstract void connectionClosed(IOException cause);

    public abstract Session2 getClient();

    public abstract OutputWriter getConfig();

    public abstract void onMessage(IncomingMessage message, Payload payload);

    public abstract void sendCommand(IncomingMessage message, String text);

    public abstract void sendCommandIfOpen(IncomingMessage message);
}
