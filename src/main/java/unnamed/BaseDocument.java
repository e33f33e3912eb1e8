package unnamed;

import java.net.URL;

public abstract class BaseDocument {
    protected URL url;
    protected PropertyList textBuffer;
    protected String contentText;

    public final PropertyList getTextBuffer() {
        return textBuffer;
    }

    public final void setTextBuffer(final PropertyList textBuffer) {
        if (this.textBuffer != null) {
            this.textBuffer.dispose();
            this.textBuffer = null;
        }
        this.textBuffer = textBuffer;
    }

    private String bufferText() {
        if (textBuffer != null && !textBuffer.isEmpty()) {
            return textBuffer.toString();
        }
        throw new RuntimeException(StringDecoder.decode("") + (textBuffer == null));
    }

    public final String getContent() {
        return contentText;
    }

    public abstract String getFirstLine();

    public final String describe() {
        return buildDescription();
    }

    private String buildDescription() {
        final StringBuffer buffer = new StringBuffer();
        if (Platform2.isAvailable()) {
            buffer.append(StringDecoder.decode("") + getClass());
            buffer.append("\n\n");
        }
        buffer.append(StringDecoder.decode(""));
        buffer.append(getFirstLine() + "\n\n");
        buffer.append(StringDecoder.decode(""));
        buffer.append(bufferText());
        String s;
        if ((s = getDetails()) != null) {
            buffer.append("\n");
            buffer.append(StringDecoder.decode(""));
            buffer.append(s);
        }
        return buffer.toString();
    }

    public String getDetails() {
        return contentText;
    }

    public String toPlainText() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append(getFirstLine());
        buffer.append("\r\n");
        buffer.append(bufferText());
        buffer.append("\r\n");
        buffer.append(getContent());
        return buffer.toString();
    }
}
