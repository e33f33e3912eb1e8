package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class TreeNode extends BaseItem
{
    protected ItemSource parent;
    protected TreeModel model;
    private List childList;
    public ItemSorter sorter;
    private Map childIndex;
    protected boolean expanded;
    private ResourceTracker logger;
    private boolean visibleEnabled;
    
    public TreeNode(final String s) {
        super(s);
        this.logger = new ResourceTracker(StringDecoder.decode(""));
        this.visibleEnabled = true;
        if (s == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
    }
    
    public abstract boolean isExpanded();
    
    public String getTooltip() {
        return null;
    }
    
    public final ItemSource findVisibleChild(int index, final int n) {
        if (this.hasChildren() && this.isExpanded()) {
            ItemSource childAt;
            do {
                if ((childAt = this.childAt(index)) != null && childAt.isShown()) {
                    return childAt;
                }
                index += n;
            } while (childAt != null);
        }
        return null;
    }
    
    public final ItemSource getVisibleSibling(final int n) {
        if (this.parent != null) {
            final int indexOfChild = this.parent.indexOfChild(this);
            return this.parent.findVisibleChild(indexOfChild + n, n);
        }
        return null;
    }
    
    public final ItemSource getVisibleParent() {
        if (this.parent != null && this.parent.isShown()) {
            return this.parent;
        }
        return null;
    }
    
    public boolean canExpand() {
        return false;
    }
    
    public final ItemSource getParent() {
        return this.parent;
    }
    
    public final void setParent(final ItemSource parent) {
        this.parent = parent;
    }
    
    public final void removeChildrenWithPrefix(final String prefix) {
        for (final ItemSource child : this.getChildren()) {
            if (prefix == null || child.getId().startsWith(prefix)) {
                this.removeChild(child);
            }
        }
    }
    
    public final void removeChild(final ItemSource child) {
        this.detachChild(child);
        child.dispose();
    }
    
    public final void detachChild(final ItemSource child) {
        if (this.childList != null) {
            this.childList.remove(child);
        }
        if (this.childIndex != null) {
            this.childIndex.remove(child.getId());
        }
        if (this.model != null) {
            this.model.childRemoved(child);
        }
    }
    
    public final void addChild(final ItemSource child) {
        this.insertChild(child);
    }
    
    public final void addChildren(final ItemSource[] children) {
        for (final ItemSource itemSource : children) {
            itemSource.setSorter(this.sorter);
        }
        if (this.childList == null) {
            this.childList = new ArrayList();
        }
        this.childList.addAll(Arrays.asList(children));
        try {
            Collections.sort(this.childList, new ArcOrderComparator(this));
        }
        catch (ArrayIndexOutOfBoundsException ex) {}
        catch (IllegalArgumentException ex2) {}
        if (this.childIndex == null) {
            this.childIndex = new HashMap();
        }
        for (int i = 0; i < this.childList.size(); ++i) {
            final ItemSource itemSource2 = (ItemSource)this.childList.get(i);
            if (!this.childIndex.containsKey(itemSource2.getId())) {
                this.childIndex.put(itemSource2.getId(), itemSource2);
                itemSource2.setParent((ItemSource)this);
                itemSource2.markAttached(true, false);
                this.model.childInserted(itemSource2, i);
            }
        }
    }
    
    public final void insertChild(final ItemSource itemSource) {
        if (itemSource == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        itemSource.setSorter(this.sorter);
        final int childIndex = this.findInsertIndex(itemSource);
        if (this.childList == null) {
            this.childList = new ArrayList();
        }
        try {
            this.childList.add(childIndex, itemSource);
        }
        catch (IndexOutOfBoundsException e) {
            try {
                this.childList.add(itemSource);
            }
            catch (Exception ex) {
                Log2.logError(StringDecoder.decode(""), e);
                return;
            }
            Log2.handleException(StringDecoder.decode("") + childIndex + StringDecoder.decode("") + this.childList.size());
        }
        if (this.childIndex == null) {
            this.childIndex = new HashMap();
        }
        this.childIndex.put(itemSource.getId(), itemSource);
        itemSource.setParent((ItemSource)this);
        itemSource.markAttached(true, false);
        AppGlobals.treeLog.log(StringDecoder.decode("") + itemSource + StringDecoder.decode("") + childIndex);
        if (this.model == null) {
            throw new NullPointerException(StringDecoder.decode("") + this);
        }
        this.model.childInserted(itemSource, childIndex);
    }
    
    public final boolean moveChild(final ItemSource itemSource) {
        if (this.childList == null) {
            return false;
        }
        if (itemSource == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        if (!itemSource.isMovable()) {
            return false;
        }
        if (this.childList == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        int n = this.findInsertIndex(itemSource);
        final int index = this.childList.indexOf(itemSource);
        if (n > index) {
            --n;
        }
        AppGlobals.treeLog.debug(StringDecoder.decode("") + itemSource + StringDecoder.decode("") + index + StringDecoder.decode("") + n);
        if (index == -1 || index == n) {
            return false;
        }
        AppGlobals.treeLog.log(StringDecoder.decode("") + itemSource + StringDecoder.decode("") + index + StringDecoder.decode("") + n);
        this.childList.remove(itemSource);
        this.childList.add(n, itemSource);
        if (this.model == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        this.model.childMoved(itemSource, n);
        return true;
    }
    
    public final int indexOfChild(final TreeNode treeNode) {
        if (this.childList != null) {
            return this.childList.indexOf(treeNode);
        }
        return -1;
    }
    
    // Position after all children of a lower rank, and after equal-rank children the sorter orders first.
    private int findInsertIndex(final TreeNode treeNode) {
        if (treeNode == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        if (this.sorter == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        int n = 0;
        for (final ItemSource itemSource : this.getChildren()) {
            if (treeNode == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            if (itemSource == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            if (this.sorter == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            if (itemSource.getSortRank() > treeNode.getSortRank()) {
                return n;
            }
            if (itemSource.getSortRank() == treeNode.getSortRank() && this.sorter.compare(itemSource, treeNode) > 0) {
                return n;
            }
            ++n;
        }
        return n;
    }
    
    public void dispose() {
        super.disposed = true;
        if (super.id != null) {
            super.id = null;
            if (this.getChildCount() > 0) {
                this.removeChildrenWithPrefix(null);
                this.childIndex.clear();
                this.childList.clear();
            }
            this.childIndex = null;
            this.childList = null;
            if (this.model == null) {
                this.logger.warn(StringDecoder.decode("") + this.expanded);
                return;
            }
            this.model.dispose();
            this.logger.release();
            this.model = null;
        }
    }
    
    public final int getChildCount() {
        if (this.childList != null) {
            return this.childList.size();
        }
        return 0;
    }
    
    public final ItemSource getChildById(final String key) {
        if (this.childIndex != null) {
            return (ItemSource)this.childIndex.get(key);
        }
        return null;
    }
    
    public final boolean hasChildId(final String key) {
        return this.childIndex != null && this.childIndex.containsKey(key);
    }
    
    private ItemSource childAt(final int index) {
        if (this.childList != null && index >= 0 && index < this.childList.size()) {
            return (ItemSource)this.childList.get(index);
        }
        return null;
    }
    
    public final boolean hasChildren() {
        return this.childList != null && !this.childList.isEmpty();
    }
    
    public final ItemSource[] getChildren() {
        if (this.childList != null) {
            return (ItemSource[])this.childList.toArray(new ItemSource[0]);
        }
        return new ItemSource[0];
    }
    
    public final boolean isShown() {
        return this.visibleEnabled && this.isVisible();
    }
    
    public final void hide() {
        this.visibleEnabled = false;
    }
    
    public boolean isVisible() {
        return true;
    }
    
    public final void setModel(final TreeModel model) {
        this.model = model;
    }
    
    public final TreeModel getModel() {
        return this.model;
    }
}
