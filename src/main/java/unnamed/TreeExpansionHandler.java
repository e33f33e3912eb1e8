package unnamed;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;

final class TreeExpansionHandler implements TreeExpansionListener {

    private TreeController tree;

    TreeExpansionHandler(TreeController tree) {
        this.tree = tree;
    }

    public final void treeExpanded(TreeExpansionEvent event) {
        tree.rememberNode((DefaultMutableTreeNode) event.getPath().getLastPathComponent());
    }

    public final void treeCollapsed(TreeExpansionEvent event) {
        tree.forgetNode((DefaultMutableTreeNode) event.getPath().getLastPathComponent());
    }
}
