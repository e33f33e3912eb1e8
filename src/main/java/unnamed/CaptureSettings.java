package unnamed;

import java.awt.Dimension;

/**
 * The webcam capture's settings.
 */
final class CaptureSettings {
    private CaptureSettings() {
    }

    static Dimension getFrameSize() {
        return new Dimension(ConfigStore.getInt(Constants.get(""), 320), ConfigStore.getInt(Constants.get(""), 240));
    }
}
