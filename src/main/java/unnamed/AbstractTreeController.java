package unnamed;

/** Holds the root of a node tree and its model, sorts the nodes and rebuilds them. */
public abstract class AbstractTreeController extends ItemSorter {
    protected RootNode rootNode;
    protected ResourceTracker statusLogger = new ResourceTracker(StringDecoder.decode(""));
    private NodeModel model;

    public final NodeModel getModel() {
        return this.model;
    }

    public final RootNode getRootNode() {
        return this.rootNode;
    }

    /** Builds the root on the given model and fills the tree. */
    public final void setModel(NodeModel model) {
        this.model = model;
        this.rootNode = new RootNode(model);
        this.rootNode.setSorter(this);
        this.rebuildModel();
    }

    public abstract void rebuildModel();
}
