package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A tree node that can be expanded and collapsed and takes the sorter and views of the tree it is attached to. */
public abstract class ExpansionTreeNode extends TreeNode {
    private boolean open;

    public ExpansionTreeNode(String id) {
        super(id);
    }

    public boolean isExpanded() {
        return this.open;
    }

    public void setExpanded(boolean expand) {
        this.open = expand;
    }

    public boolean canExpand() {
        return this.isRoot();
    }

    public final void setSorter(ItemSorter sorter) {
        this.sorter = sorter;
    }

    public final void setParentNode(ItemSource parent) {
        this.setParent(parent);
    }

    public final void initialize() {
        this.expanded = true;
    }

    public final void markAttached(boolean attached, boolean force) {
        if (!attached || !(this.sorter instanceof AbstractTreeController)) {
            return;
        }
        if (this.model == null || force) {
            ((ItemSource) this).attachToParent((AbstractTreeController) this.sorter);
        }
        ItemSource[] children = this.getChildren();
        for (int i = 0; i < children.length; ++i) {
            children[i].setSorter(this.sorter);
            children[i].markAttached(true, force);
        }
    }

    public final String getExpandedIds() {
        StringBuffer ids = new StringBuffer();
        ItemSource[] children = this.getChildren();
        for (int i = 0; i < children.length; ++i) {
            if (children[i].isExpanded()) {
                ids.append(children[i].getId()).append('\n');
            }
            ids.append(children[i].getExpandedIds());
        }
        return ids.toString();
    }

    public final void setExpandedIds(String ids) {
        List expandedIds = ids == null ? new ArrayList() : Arrays.asList(ids.split("\n"));
        ItemSource[] children = this.getChildren();
        for (int i = 0; i < children.length; ++i) {
            if (children[i].canExpand() && expandedIds.contains(children[i].getId()) != children[i].isExpanded()) {
                children[i].setExpanded(!children[i].isExpanded());
            }
            children[i].setExpandedIds(ids);
        }
    }
}
