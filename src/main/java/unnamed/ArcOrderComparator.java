package unnamed;

import java.util.Comparator;

/** Orders the children of a node by sort rank, then by the node's sorter. */
final class ArcOrderComparator implements Comparator {
    private TreeNode parent;

    ArcOrderComparator(TreeNode parent) {
        this.parent = parent;
    }

    public final int compare(Object a, Object b) {
        TreeNode first = (TreeNode) a;
        TreeNode second = (TreeNode) b;
        if (first.getSortRank() != second.getSortRank()) {
            return first.getSortRank() < second.getSortRank() ? -1 : 1;
        }
        return this.parent.sorter.compare(first, second);
    }
}
