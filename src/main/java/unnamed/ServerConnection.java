package unnamed;

/**
 * A webcam frame source: opened by getAddress, hands out its latest frame through getSession, and is disconnected.
 */
public interface ServerConnection {
    /** Opens the source; null when it works, else the error message */
    String getAddress();

    boolean isConnected();

    void disconnect();

    /** The latest frame */
    ImageHandle getSession();
}
