package unnamed;

/** Holds the log the skin bridge reports to; set when the skins are loaded. */
public final class LoggerHolder {
    public static LogAdapter logAdapter;
}
