package unnamed;

/** A node of the contact list standing for a service. */
public abstract class EntryNode extends BaseEntry {
    private ServiceDefinition entry;

    public EntryNode(String id, ServiceDefinition entry) {
        super(id);
        this.entry = entry;
    }

    public final ServiceDefinition getEntry() {
        return this.entry;
    }

    public String getLabel() {
        return this.entry.getName();
    }
}
