package unnamed;

/** A group of the contact list: a folder of the session, or a group of the given name. */
public final class ResourceNode extends BaseEntry {
    private Session2 project;
    private NamedItem2 source;
    private String name;

    public ResourceNode(Session2 project, NamedItem2 source) {
        super(StringDecoder.decode("") + source.getId());
        this.project = project;
        this.source = source;
        this.name = source.getName();
    }

    public ResourceNode(Session2 project, String name) {
        super(StringDecoder.decode("") + name);
        this.project = project;
        this.name = name;
    }

    public final NamedItem2 getSource() {
        return this.source;
    }

    public final String getLabel() {
        return this.source != null && this.source.getName() != null ? this.source.getName() : this.name;
    }
}
