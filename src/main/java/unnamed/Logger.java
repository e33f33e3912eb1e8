package unnamed;

public interface Logger {
    void info(String event, String info);

    void debug(String event, String info);

    void error(String event, String info, Exception e);
}
