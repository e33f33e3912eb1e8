package unnamed;

import javax.media.Buffer;
import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.Player;
import javax.media.control.FrameGrabbingControl;
import javax.media.format.VideoFormat;
import javax.media.protocol.DataSource;

public final class JmfFrameSource implements ServerConnection {
    private FrameGrabbingControl frameGrabber;
    private Player player;
    private Buffer lastBuffer;
    private FrameRenderer frameConverter;
    private boolean inited = false;
    private String locatorUrl;

    public JmfFrameSource(String locatorUrl) {
        this.locatorUrl = locatorUrl;
    }

    @Override
    public final String getAddress() {
        {
            log(StringDecoder.decode("") + locatorUrl + ")");
        }
        final MediaLocator locator = new MediaLocator(PathUtil.toUrl(locatorUrl));
        {
            log(StringDecoder.decode("") + locator + ")");
        }
        try {
            final DataSource source = Manager.createDataSource(locator);
            {
                log(StringDecoder.decode(""));
            }
            source.connect();
            player = Manager.createRealizedPlayer(source);
            if (player.getGainControl() != null) {
                player.getGainControl().setMute(true);
            }
            {
                log(StringDecoder.decode(""));
            }
            player.start();
            frameGrabber = (FrameGrabbingControl) player.getControl(StringDecoder.decode(""));
            {
                log(StringDecoder.decode("") + frameGrabber);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            return StringDecoder.decode("") + e;
        }
        if (frameGrabber == null) {
            return StringDecoder.decode("");
        }
        {
            log(StringDecoder.decode(""));
        }
        frameConverter = new FrameRenderer();
        {
            log(StringDecoder.decode(""));
        }
        return null;
    }

    @Override
    public final boolean isConnected() {
        return false;
    }

    @Override
    public final ImageHandle getSession() {
        Log.debug(StringDecoder.decode("") + frameGrabber);
        if (frameGrabber != null) {
            Log.debug(StringDecoder.decode(""));
            lastBuffer = frameGrabber.grabFrame();
            Log.debug(StringDecoder.decode(""));
            if (lastBuffer.getFormat() == null) {
                log(StringDecoder.decode(""));
                return null;
            }
            Log.debug(StringDecoder.decode(""));
            try {
                if (!inited) {
                    inited = true;
                    frameConverter.configure((VideoFormat) lastBuffer.getFormat());
                }
                frameConverter.renderBuffer(lastBuffer);
                Log.debug(StringDecoder.decode(""));
                return frameConverter.getImage();
            } catch (final Exception e) {
                log(StringDecoder.decode("") + e);
                e.printStackTrace();
            }
        }
        log(StringDecoder.decode(""));
        return null;
    }

    private static void log(final String s) {
        Log.debug(StringDecoder.decode("") + s);
        AppGlobals.logger.log(StringDecoder.decode("") + s);
    }

    @Override
    public final void disconnect() {
        {
            log(StringDecoder.decode(""));
        }
        try {
            if (frameGrabber != null) {
                frameGrabber = null;
            }
            if (player != null) {
                player.stop();
                player = null;
            }
            if (frameConverter != null) {
                frameConverter.dispose();
                frameConverter = null;
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
