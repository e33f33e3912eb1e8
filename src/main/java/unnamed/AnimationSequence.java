package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A stand-in webcam that hands out copies of the images of the given files or addresses one after the other, over and over.
 */
public final class AnimationSequence implements ServerConnection {
    private List frames;
    private int index;
    private ImageHandle output;

    public AnimationSequence(final String[] locations) {
        this.frames = new ArrayList();
        this.index = 0;
        for (int i = 0; i < locations.length; i++) {
            final String location = locations[i].trim();
            if (location.length() == 0) {
                continue;
            }
            try {
                final ImageHandle image = ImageHandle.fromUrl(PathUtil.toUrl(location));
                if (image != null) {
                    this.frames.add(image);
                }
            }
            catch (final Exception ex) {
                AppGlobals.captureLog.error(location, ex);
            }
        }
    }

    @Override
    public final String getAddress() {
        return null;
    }

    @Override
    public final boolean isConnected() {
        return this.frames != null && !this.frames.isEmpty();
    }

    @Override
    public final void disconnect() {
        if (this.frames != null) {
            for (int i = 0; i < this.frames.size(); i++) {
                ((ImageHandle) this.frames.get(i)).dispose();
            }
            this.frames = null;
        }
        if (this.output != null) {
            this.output.dispose();
            this.output = null;
        }
    }

    @Override
    public final ImageHandle getSession() {
        if (!this.isConnected()) {
            return null;
        }
        final ImageHandle frame = (ImageHandle) this.frames.get(this.index % this.frames.size());
        this.index = (this.index + 1) % this.frames.size();
        if (!frame.hasSameSize(this.output)) {
            this.output = new ImageHandle(frame.getWidth(), frame.getHeight(), 1);
        }
        else {
            // the last frame must not show through this one's transparent parts
            final Graphics2D g = this.output.createGraphics();
            g.setColor(Color.black);
            g.fillRect(0, 0, this.output.getWidth(), this.output.getHeight());
            g.dispose();
        }
        frame.drawOnto(this.output);
        return this.output;
    }
}
