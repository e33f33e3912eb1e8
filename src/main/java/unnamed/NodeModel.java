package unnamed;

/** The model of a whole node tree: gives each node its view and label, and knows the host, docked and selected nodes. */
public interface NodeModel extends TreeModel {
    void registerNode(ItemSource node);

    String labelFor(ItemSource node);

    ItemSource getHostNode();

    ItemSource getDockedNode();

    ItemSource getSelected();

    int getSelectedIndex();

    default int getSelectedId() {
        return getSelectedIndex();
    }

    boolean isHighlighted(ItemSource node);
}
