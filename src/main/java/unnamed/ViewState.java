package unnamed;

/** A session's profile as its file keeps it, with the layout of the session's main tab. */
public final class ViewState extends Command {
    private final Session2 session;

    public ViewState(Session2 session) {
        this.session = session;
    }

    public final void capture(Command layout) {
        merge(layout);
    }

    public final XmlNode toXmlNode() {
        XmlNode node = session.getProfile().toConfigNode();
        writeEntries(node);
        return node;
    }
}
