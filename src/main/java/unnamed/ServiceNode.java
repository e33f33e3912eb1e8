package unnamed;

/** The node of the contact list that holds the entries of a plugin's service. */
public final class ServiceNode extends EntryNode {
    private Session2 project;

    public ServiceNode(Session2 project, ServiceDefinition service) {
        super(StringDecoder.decode("") + service.getName(), service);
        this.project = project;
    }
}
