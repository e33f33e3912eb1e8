package unnamed;

/**
 * A webcam that is opened, hands out its latest frame, and is closed.
 */
public interface FrameGrabber {
    /** Opens the device; null when it works, else the error */
    String open();

    boolean isConnected();

    void disconnect();

    ImageHandle grabFrame();
}
