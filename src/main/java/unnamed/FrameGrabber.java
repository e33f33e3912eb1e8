package unnamed;

/**
 * A webcam that is opened, hands out its latest frame, and is closed.
 */
public interface FrameGrabber extends ServerConnection {
    /** Opens the device; null when it works, else the error */
    String open();

    boolean isConnected();

    void disconnect();

    ImageHandle grabFrame();

    /** Opens the device as a frame source, through open */
    default String getAddress() {
        return open();
    }

    /** The latest frame, through grabFrame */
    default ImageHandle getSession() {
        return grabFrame();
    }
}
