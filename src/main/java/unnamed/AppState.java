package unnamed;

import java.awt.Point;

public final class AppState {
    public static boolean enabled = true;
    public static boolean isPeriodic = true;
    static AbstractCoordinate tray;

    /** Whether the tray icon is up, to bring the main window back */
    public static boolean isActive() {
        return TrayNotifier.getShell() != null;
    }

    public static void report(String message) {
        if (enabled && tray != null) {
            tray.setName(message);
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
