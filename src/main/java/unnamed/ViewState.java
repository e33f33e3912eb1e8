package unnamed;

/** The layout of a session's main tab, as its profile keeps it. */
public final class ViewState extends Command {

    public final void capture(Command layout) {
        merge(layout);
    }

    public final XmlNode toXmlNode() {
        XmlNode node = new XmlNode(StringDecoder.decode(""));
        writeEntries(node);
        return node;
    }
}
