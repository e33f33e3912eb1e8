package unnamed;

/**
 * A text message received in one or more packets; the text of each packet is added to the parts before it.
 */
public final class Request extends Message {
    private final StringBuffer bodyText = new StringBuffer();
    private String status;
    private String debugText;

    public final void setPacket(Packet packet) {
        this.buffer = packet;
    }

    /** Takes the text of the current packet: it starts the text for the first part, and is appended for the others */
    public final void setBodyText(String text) {
        if (getBuffer().isAtStart()) {
            bodyText.setLength(0);
        }
        bodyText.append(text);
    }

    public final String getBodyText() {
        return bodyText.toString();
    }

    public final int getDataOffset() {
        return getBuffer().getSize();
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setDebugText(String text) {
        this.debugText = text;
    }

    public final String toText(boolean mode) {
        StringBuffer text = new StringBuffer();
        text.append(getBuffer().describe());
        if (status != null) {
            text.append(status).append('\n');
        }
        text.append(mode ? debugText : bodyText.toString());
        return text.toString();
    }
}
