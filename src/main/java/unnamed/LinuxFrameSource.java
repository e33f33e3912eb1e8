package unnamed;

import im.mercury.webcam.linux.V4LFrameSource;

/**
 * A Video4Linux webcam that takes the first V4L method that opens it: method 2, else method 1.
 */
public final class LinuxFrameSource implements ServerConnection {
    private ServerConnection device;

    @Override
    public final String getAddress() {
        this.device = new V4LFrameSource(2);
        final String error = this.device.getAddress();
        if (error == null) {
            return null;
        }
        AppGlobals.captureLog.log(error);
        this.device = new V4LFrameSource(1);
        final String fallbackError = this.device.getAddress();
        if (fallbackError != null) {
            this.device = null;
        }
        return fallbackError;
    }

    @Override
    public final boolean isConnected() {
        return this.device != null && this.device.isConnected();
    }

    @Override
    public final void disconnect() {
        if (this.device != null) {
            this.device.disconnect();
            this.device = null;
        }
    }

    @Override
    public final ImageHandle getSession() {
        if (this.device == null) {
            return null;
        }
        return this.device.getSession();
    }
}
