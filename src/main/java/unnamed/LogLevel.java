package unnamed;

public enum LogLevel {
    NORMAL(0);

    private final int id;

    LogLevel(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }
}
