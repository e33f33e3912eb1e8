package unnamed;

import java.awt.Frame;

public final class AppControl {

    public static void closeAll() {
        Frame[] frames = Frame.getFrames();
        for (int i = 0; i < frames.length; i++) {
            frames[i].dispose();
        }
    }
}
