package unnamed;

import java.awt.Dimension;
import java.util.List;

import javax.media.CaptureDeviceInfo;
import javax.media.Format;
import javax.media.control.FormatControl;
import javax.media.format.VideoFormat;
import javax.media.protocol.CaptureDevice;

/**
 * Picks the JMF video capture device named in the settings and sets its format to the webcam's frame size.
 */
final class CaptureDeviceChooser {
    private CaptureDeviceChooser() {
    }

    static boolean hasRequiredProperties() {
        final String name = ConfigStore.getProperty(MostRecentSupport.getString(""));
        return name != null && name.length() > 0;
    }

    /** The video capture device named in the settings, or null when there is none of that name */
    static CaptureDeviceInfo findCaptureDevice() {
        final String name = ConfigStore.getProperty(MostRecentSupport.getString(""));
        final List devices = EnvironmentCheck.listVideoCaptureDevices();
        for (int i = 0; i < devices.size(); i++) {
            final CaptureDeviceInfo device = (CaptureDeviceInfo) devices.get(i);
            if (device.getName().equals(name)) {
                return device;
            }
        }
        return null;
    }

    /** Sets the device's video format to one of the webcam's frame size, when it offers one */
    static void configureFormat(final CaptureDevice device) {
        final Dimension size = WebcamFacade.getFrameSize();
        final FormatControl[] controls = device.getFormatControls();
        for (int i = 0; i < controls.length; i++) {
            final Format[] formats = controls[i].getSupportedFormats();
            for (int j = 0; j < formats.length; j++) {
                if (formats[j] instanceof VideoFormat && size.equals(((VideoFormat) formats[j]).getSize())) {
                    controls[i].setFormat(formats[j]);
                    break;
                }
            }
        }
    }
}
