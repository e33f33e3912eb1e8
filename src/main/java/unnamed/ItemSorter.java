package unnamed;

/** Orders the nodes of a tree and gives them the tree's model. */
public abstract class ItemSorter {
    public abstract NodeModel getModel();

    public abstract int compareNodes(TreeNode a, TreeNode b);

    public final int compare(TreeNode a, TreeNode b) {
        return this.compareNodes(a, b);
    }
}
