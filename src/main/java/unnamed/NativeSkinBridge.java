package unnamed;

import java.awt.Window;
import java.io.File;

import javax.swing.SwingUtilities;

/** Applies a skin file to the look of the program's windows. */
public final class NativeSkinBridge {

    public static void applyFile(File file) {
        try {
            if (!SkinUtils.installSkin(file.toURI().toURL()))
                return;
            Window[] windows = Window.getWindows();
            for (int i = 0; i < windows.length; ++i)
                SwingUtilities.updateComponentTreeUI(windows[i]);
        } catch (Exception ex) {
            if (LoggerHolder.logAdapter != null)
                LoggerHolder.logAdapter.logError(file.getPath(), ex);
            else
                Log2.logError(file.getPath(), ex);
        }
    }
}
