package unnamed;

import java.util.UUID;

public final class CodeValue {
    private final String text;

    public CodeValue(String text) {
        this.text = text;
    }

    private UUID toUuid() {
        return UUID.fromString(this.text);
    }

    public final int firstInt() {
        return (int) (toUuid().getMostSignificantBits() >>> 32);
    }

    public final int secondInt() {
        long bits = toUuid().getMostSignificantBits();
        return (int) (((bits & 0xFFFFL) << 16) | ((bits >>> 16) & 0xFFFFL));
    }

    public final long getLong() {
        long bits = toUuid().getLeastSignificantBits();
        return ((bits & 0xFFFFFFFFFFFFL) << 16) | (bits >>> 48);
    }
}
