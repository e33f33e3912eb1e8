package unnamed;

import java.awt.Point;
import java.awt.SystemTray;

public final class AppState {
    public static boolean enabled = true;
    public static boolean isPeriodic = true;

    public static boolean isActive() {
        return SystemTray.isSupported() && SystemTray.getSystemTray().getTrayIcons().length > 0;
    }

    public static void report(String message) {
        if (enabled) {
            ErrorLog.report(message);
        }
    }

    /** Keeps where the main window is, for the next start */
    public static void exportLocation() {
        if (Environment.instance == null) {
            return;
        }
        Point location = Environment.instance.getLocation();
        if (location.x > 0 && location.y > 0) {
            ConfigStore.setInt(StringDecoder.decode(""), location.x);
            ConfigStore.setInt(StringDecoder.decode(""), location.y);
        }
    }
}
