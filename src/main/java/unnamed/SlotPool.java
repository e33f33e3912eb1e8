package unnamed;

import java.awt.Frame;

/**
 * The windows that stay on the screen while the main window is hidden.
 */
public final class SlotPool {
    /** Lays out and repaints every frame that shows */
    public static void refreshVisible() {
        Frame[] frames = Frame.getFrames();
        for (int i = 0; i < frames.length; i++) {
            if (frames[i].isShowing() && frames[i] != Environment.instance) {
                frames[i].validate();
                frames[i].repaint();
            }
        }
    }
}
