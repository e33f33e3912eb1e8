package unnamed;

/**
 * A webcam frame source: opened by getAddress, hands out its latest frame through getSession, and is disconnected.
 */
public interface ServerConnection {
    String getAddress();

    boolean isConnected();

    void disconnect();

    ImageHandle getSession();
}
