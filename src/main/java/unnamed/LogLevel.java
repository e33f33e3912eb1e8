package unnamed;

public enum LogLevel {
    NORMAL(0),
    ARGUMENT(18);

    public static final LogLevel DEFAULT = NORMAL;

    private final int id;

    LogLevel(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }

    public final String getLabel() {
        return Messages.getTextOrSelf(name());
    }

    public static LogLevel[] getLevels() {
        return values();
    }

    /** The level of the given id, or the default one if there is none */
    public static LogLevel fromId(int id) {
        for (LogLevel level : values()) {
            if (level.id == id) {
                return level;
            }
        }
        return DEFAULT;
    }
}
