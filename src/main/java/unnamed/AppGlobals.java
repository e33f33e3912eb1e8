package unnamed;

public final class AppGlobals {
    public static final AppLogger logger = AppLogger.logger;
}
