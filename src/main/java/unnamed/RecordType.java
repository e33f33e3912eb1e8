package unnamed;

public final class RecordType {
    public static final RecordType EMPTY = new RecordType("EMPTY", 0);
    public static final RecordType DATA = new RecordType("DATA", 1);
    public static final RecordType LINK = new RecordType("LINK", 2);
    public static final RecordType LINK_RESULT = new RecordType("LINK_RESULT", 3);
    public static final RecordType ERROR = new RecordType("ERROR", 4);
    public static final RecordType SPECIAL_A = new RecordType("SPECIAL_A", 5);
    public static final RecordType SPECIAL_B = new RecordType("SPECIAL_B", 6);
    public static final RecordType[] ALL_TYPES = {EMPTY, DATA, LINK, LINK_RESULT, ERROR, SPECIAL_A, SPECIAL_B};

    private final String name;
    private final int code;

    private RecordType(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public final int code() {
        return this.code;
    }

    public final boolean matchesFlags(int flags) {
        return flags == this.code;
    }

    public final boolean matches(Packet packet) {
        return packet.findType() == this;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
