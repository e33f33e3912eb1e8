package unnamed;

public class AppLogger {
    public static final AppLogger logger = new AppLogger();
    public static final AppLogger LOG = logger;

    public final void log(String message) {
        Log.info(message);
    }

    public final void debug(String message) {
        Log.debug(message);
    }

    public final void error(String message, Exception e) {
        Log.error(message, e);
    }
}
