package unnamed;

import im.mercury.webcam.linux.V4LFrameSource;
import im.mercury.webcam.linux.V4LNative;

import java.awt.Dimension;

public final class WebcamFacade {
    private static Object syncObject;
    private static boolean started;
    private static String errorMessage;
    private static ServerConnection source;
    private static int users;
    private static final Dimension smallSize;
    private static final Dimension largeSize;

    public static Dimension getFrameSize() {
        if (!ConfigStore.propertyEquals(StringDecoder.decode(""), StringDecoder.decode(""))) {
            return smallSize;
        }
        return largeSize;
    }

    public static boolean start() {
        if (started) {
            return true;
        }
        synchronized (syncObject) {
            started = true;
            errorMessage = null;
            try {
                if (Platform2.isAvailable()) {
                    if (source == null && ConfigStore.propertyEquals(StringDecoder.decode(""), StringDecoder.decode(""))) {
                        log(StringDecoder.decode(""));
                        final String[] lines = StringUtil.split(ConfigStore.getProperty(StringDecoder.decode("")), "\n");
                        source = new AnimationSequence(lines);
                        if (!source.isConnected()) {
                            source = null;
                        }
                    }
                    if (source == null && ConfigStore.propertyEquals(StringDecoder.decode(""), StringDecoder.decode(""))) {
                        log(StringDecoder.decode(""));
                        source = new JmfFrameSource(ConfigStore.getProperty(StringDecoder.decode("")));
                    }
                }
                if (source == null && ConfigStore.propertyEquals(StringDecoder.decode(""), StringDecoder.decode(""))) {
                    log(StringDecoder.decode(""));
                    source = new GradientImageSource();
                }
                if (source == null && ConfigStore.propertyEquals(StringDecoder.decode(""), StringDecoder.decode(""))) {
                    log(StringDecoder.decode(""));
                    if (V4LNative.hasLoadError()) {
                        errorMessage = V4LNative.getLoadError();
                    }
                    else {
                        source = new LinuxFrameSource();
                    }
                }
                if (source == null && ConfigStore.propertyEquals(StringDecoder.decode(""), StringDecoder.decode(""))) {
                    log(StringDecoder.decode(""));
                    if (V4LNative.hasLoadError()) {
                        errorMessage = V4LNative.getLoadError();
                    }
                    else {
                        source = new V4LFrameSource(1);
                    }
                }
                if (source == null && ConfigStore.propertyEquals(StringDecoder.decode(""), StringDecoder.decode(""))) {
                    log(StringDecoder.decode(""));
                    if (V4LNative.hasLoadError()) {
                        errorMessage = V4LNative.getLoadError();
                    }
                    else {
                        source = new V4LFrameSource(2);
                    }
                }
                if (source == null && ConfigStore.propertyEquals(StringDecoder.decode(""), StringDecoder.decode(""))) {
                    if (EnvironmentCheck.isAllPassed()) {
                        log(StringDecoder.decode(""));
                        source = new CaptureFrameSource();
                    }
                    else {
                        errorMessage = StringDecoder.decode("");
                    }
                }
                if (source == null && ConfigStore.propertyEquals(StringDecoder.decode(""), StringDecoder.decode(""))) {
                    if (OsInfo.isMacOSX()) {
                        log(StringDecoder.decode(""));
                        source = new CameraCapture();
                    }
                    else {
                        errorMessage = StringDecoder.decode("");
                    }
                }
                if (source == null) {
                    if (errorMessage == null) {
                        errorMessage = StringDecoder.decode("") + ConfigStore.getProperty(StringDecoder.decode(""));
                    }
                }
                else {
                    errorMessage = source.getAddress();
                    if (errorMessage == null) {
                        return true;
                    }
                }
            }
            catch (Exception ex) {
                errorMessage = StringDecoder.decode("") + ex;
                Log2.logError(StringDecoder.decode(""), ex);
            }
            WebcamFacade.disconnect();
            log(StringDecoder.decode("") + errorMessage);
            return false;
        }
    }

    public static String getErrorMessage() {
        return errorMessage;
    }

    public static boolean isConnected() {
        if (source != null && source.isConnected()) {
            return true;
        }
        return false;
    }

    private static void applyFilters(final ImageHandle image) {
        if (image != null) {
            if (ConfigStore.getBoolean(StringDecoder.decode("")) || ConfigStore.getBoolean(StringDecoder.decode(""))) {
                image.flip(ConfigStore.getBoolean(StringDecoder.decode("")), ConfigStore.getBoolean(StringDecoder.decode("")));
            }
            if (ConfigStore.containsProperty(StringDecoder.decode("")) || ConfigStore.containsProperty(StringDecoder.decode("")) || ConfigStore.containsProperty(StringDecoder.decode(""))) {
                final float f = ConfigStore.getInt(StringDecoder.decode(""), 0) / 100.0f;
                final float f2 = ConfigStore.getInt(StringDecoder.decode(""), 0) / 100.0f;
                final float f3 = ConfigStore.getInt(StringDecoder.decode(""), 0) / 100.0f;
                image.applyFilter(new HsbAdjustFilter(f, f2, f3));
            }
            if (ConfigStore.containsProperty(StringDecoder.decode(""))) {
                final float f4 = ConfigStore.getInt(StringDecoder.decode(""), 100) / 100.0f;
                image.applyFilter(new BrightnessFilter(f4));
            }
        }
    }

    /** The latest frame, a copy of its own for each caller, since the preview and a send read the webcam at once */
    protected static synchronized ImageHandle grabFrame() {
        try {
            if (source != null) {
                final ImageHandle image = source.getSession();
                applyFilters(image);
                return image == null ? null : image.copy();
            }
            log(StringDecoder.decode(""));
        }
        catch (Exception ex) {
            log(StringDecoder.decode(""));
            ex.printStackTrace();
            disconnect();
        }
        return null;
    }

    private static void log(final String msg) {
        AppGlobals.logger.log(StringDecoder.decode("") + msg);
    }

    /** Counts a user of the webcam, which keeps it open until it releases it */
    static void acquire() {
        synchronized (syncObject) {
            ++users;
        }
    }

    /** Closes the webcam once its last user releases it */
    static void release() {
        synchronized (syncObject) {
            if (--users == 0) {
                disconnect();
            }
        }
    }

    protected static void disconnect() {
        log(StringDecoder.decode(""));
        if (!started) {
            return;
        }
        synchronized (syncObject) {
            started = false;
            if (source != null) {
                source.disconnect();
                source = null;
            }
        }
    }

    static {
        syncObject = new Object();
        started = false;
        errorMessage = null;
        source = null;
        smallSize = new Dimension(160, 120);
        largeSize = new Dimension(320, 240);
    }
}
