package unnamed;

import java.awt.Dimension;

/**
 * The webcam capture's settings.
 */
final class CaptureSettings {
    private CaptureSettings() {
    }

    /** The frame size asked of the webcam */
    static Dimension getFrameSize() {
        return new Dimension(ConfigStore.getInt(Constants.get(""), 320), ConfigStore.getInt(Constants.get(""), 240));
    }
}
