package unnamed;

public final class AppGlobals {
    public static final AppLogger logger = AppLogger.logger;
    public static final AppLogger taskMonitor = AppLogger.logger;
    public static final AppLogger warnings = AppLogger.logger;
    public static final AppLogger syncLog = AppLogger.logger;
    public static final AppLogger infoLog = AppLogger.logger;
    public static final AppLogger settingsLog = AppLogger.logger;
    public static final AppLogger windowLog = AppLogger.logger;
    public static final AppLogger registryLog = AppLogger.logger;
    public static final AppLogger focusLogger = AppLogger.logger;
    public static final AppLogger clipboardLogger = AppLogger.logger;
    public static final AppLogger lifecycleLog = AppLogger.logger;
    public static final AppLogger diagLog = AppLogger.logger;
    public static final AppLogger actionLog = AppLogger.logger;
    public static final AppLogger debugLog = AppLogger.logger;
    public static final AppLogger debugLogger = AppLogger.logger;
    public static final AppLogger sipLog = AppLogger.logger;
    public static final AppLogger log = AppLogger.logger;
    public static final AppLogger captureLog = AppLogger.logger;
    public static final AppLogger systemLog = AppLogger.logger;
    public static final AppLogger uiLog = AppLogger.logger;
    public static final AppLogger mainLog = AppLogger.logger;
    public static final AppLogger treeLog = AppLogger.logger;
    public static final AppLogger treeLogger = AppLogger.logger;
    public static final AppLogger videoLog = AppLogger.logger;
    public static final AppLogger soundLog = AppLogger.logger;
    public static final AppLogger mediaLog = AppLogger.logger;
    public static final AppLogger resourceLog = AppLogger.logger;
    public static final AppLogger protocolLogger = AppLogger.logger;
}
