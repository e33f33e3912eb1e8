package unnamed;

/** The view of one tree node, told of changes to the node's children and state. */
public interface TreeModel {
    void childInserted(ItemSource child, int index);

    void childRemoved(ItemSource child);

    void childMoved(ItemSource child, int index);

    void refresh();

    void setVisible(boolean visible);

    void dispose();
}
