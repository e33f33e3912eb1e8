package unnamed;

public final class TextRangeContent extends ContentMessage {
    public TextRangeContent(XmlNode data) {
        super(EncodedStrings.decode(""));
        this.setContent(data.toString());
    }

    public static TextRangeContent createRange(long start, long end) {
        XmlNode msg = new XmlNode(EncodedStrings.decode(""));
        XmlNode range = msg.createChild(EncodedStrings.decode(""));
        range.setText(start + ":" + end);
        return new TextRangeContent(msg);
    }

    @Override
    public final String toText() {
        return super.toString() + "\r\n" + TextFormatter2.formatText(this.getContent());
    }
}
