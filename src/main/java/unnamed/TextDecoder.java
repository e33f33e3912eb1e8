package unnamed;

public final class TextDecoder {
    private final String table;

    public TextDecoder(String table) {
        this.table = table;
    }

    public final String decodeText(String text) {
        return text;
    }
}
