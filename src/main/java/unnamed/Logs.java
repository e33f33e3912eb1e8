package unnamed;

public final class Logs {
    public static final AppLogger main = AppLogger.logger;
}
