package unnamed;

public final class RecordType {
    public static final RecordType EMPTY = new RecordType("EMPTY", 0);
    public static final RecordType DATA = new RecordType("DATA", 1);
    public static final RecordType LINK = new RecordType("LINK", 2);
    public static final RecordType LINK_RESULT = new RecordType("LINK_RESULT", 3);
    public static final RecordType ERROR = new RecordType("ERROR", 4);
    public static final RecordType SPECIAL_A = new RecordType("SPECIAL_A", 5);
    public static final RecordType SPECIAL_B = new RecordType("SPECIAL_B", 6);
    public static final RecordType SERVICE = new RecordType("SERVICE", 7);
    public static final RecordType ACK = new RecordType("ACK", 8);
    public static final RecordType ABORT = new RecordType("ABORT", 9);
    public static final RecordType REQUEST = new RecordType("REQUEST", 10);
    public static final RecordType[] ALL_TYPES = {EMPTY, DATA, LINK, LINK_RESULT, ERROR, SPECIAL_A, SPECIAL_B, SERVICE, ACK, ABORT, REQUEST};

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

    public final boolean matches(Message message) {
        return matches(message.getBuffer());
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
