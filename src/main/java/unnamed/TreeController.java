package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class TreeController extends JTree {

    private List expandedKeys = new ArrayList();

    public TreeController() {
        super(new DefaultMutableTreeNode(""));
        addTreeExpansionListener(new TreeExpansionHandler(this));
    }

    public final String getExpandedKeysString() {
        StringBuffer sb = new StringBuffer();
        for (Iterator iter = this.expandedKeys.iterator(); iter.hasNext();) {
            String item = (String) iter.next();
            sb.append(item + ";");
        }
        return sb.toString();
    }

    public final void restoreExpandedKeys(String path) {
        if (path != null) {

            StringTokenizer st = new StringTokenizer(path, ";");
            while (st.hasMoreTokens())
                addExpandedKey(st.nextToken());

            this.applyExpandedKeys();

        }
    }

    public final boolean isKeyExpanded(String fullPath) {
        return expandedKeys.contains(fullPath);
    }

    public final void forgetNode(DefaultMutableTreeNode node) {
        removeExpandedKey(node.toString());
    }

    public final void rememberNode(DefaultMutableTreeNode node) {
        addExpandedKey(node.toString());
    }

    public final void addExpandedKey(String fullPath) {
        if (!isKeyExpanded(fullPath)) {
            expandedKeys.add(fullPath);
        }
    }

    public final void removeExpandedKey(String fullPath) {
        expandedKeys.remove(fullPath);
    }

    public final void applyExpandedKeys() {
        try {

            for (int i = 0; i < getRowCount();) {
                // go through all the rows, but exclude leaf nodes
                TreePath path = getPathForRow(i++);
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();

                if (node.getChildCount() == 0)
                    continue;

                String fullPath = node.toString();
                boolean isExpanded = this.isExpanded(path);
                boolean isKeyExpanded = expandedKeys.contains(fullPath);

                if (!isExpanded && isKeyExpanded) {
                    // needs to expand
                    expandPath(path);
                    continue;
                }

                if (isExpanded && !isKeyExpanded) {
                    // needs to collapse
                    collapsePath(path);
                }
            }

        } catch (Exception e) {
            System.err.println(StringDecoder.decode("")); //$NON-NLS-1$
            e.printStackTrace();
            return;
        }
    }
}
