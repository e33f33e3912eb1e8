package unnamed;

public final class AppGlobals {
    public static final AppLogger logger = AppLogger.logger;
    public static final AppLogger taskMonitor = AppLogger.logger;
    public static final AppLogger warnings = AppLogger.logger;
    public static final AppLogger syncLog = AppLogger.logger;
    public static final AppLogger infoLog = AppLogger.logger;
    public static final AppLogger settingsLog = AppLogger.logger;
}
