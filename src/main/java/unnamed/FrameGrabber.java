package unnamed;

/**
 * A webcam that is opened, hands out its latest frame, and is closed.
 */
public interface FrameGrabber extends ServerConnection {
    String open();

    boolean isConnected();

    void disconnect();

    ImageHandle grabFrame();

    default String getAddress() {
        return open();
    }

    default ImageHandle getSession() {
        return grabFrame();
    }
}
