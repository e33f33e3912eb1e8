package unnamed;

public abstract class ItemSource extends ExpansionTreeNode {

    /** Net number of visible children, as reported through adjustExpandCount. */
    private int expandCount = 0;

    /** Visibility last reported to the parent. */
    private boolean lastVisible = false;

    public ItemSource(String id) {
        super(id);
    }

    public final boolean isExpanded2() {
        return expandCount > 0;
    }

    private void adjustExpandCount(boolean add) {
        expandCount += add ? 1 : -1;
    }

    /**
     * Attaches this node to the given controller and registers it with the model if needed.
     */
    public void attachToParent(AbstractTreeController sorter) {
        expanded = true;
        this.sorter = sorter;
        if (sorter == null) throw new NullPointerException(StringDecoder.decode(""));
        if (this.model == null) {
            sorter.getModel().registerNode(this);
            if (this.model == null) throw new RuntimeException(StringDecoder.decode("") + this);
        }
    }

    public boolean isDropTarget() {
        return false;
    }

    public final void applyToChildren(String id, boolean includeGrandchildren,
                                      boolean useGui, boolean updateParent) {
        boolean updateOriginal = false;
        ItemSource[] children;
        int length = (children = this.getChildren()).length;

        for (int i = 0; i < length; ++i) {
            ItemSource content = children[i];
            try {
                if (content != null) {
                    if (id == null || content.matchesName(id)) {
                        updateOriginal = true;
                        content.refreshVisibility(useGui, updateParent);
                    }

                    if (includeGrandchildren && content.hasChildren()) {
                        content.applyToChildren(id, includeGrandchildren,
                                                useGui, updateParent);
                    }
                }
            } catch (Throwable e) {
                try {
                    WorkspaceController controller = (WorkspaceController) this.sorter;
                    Log2.logError(StringDecoder.decode("") + this +
                                  StringDecoder.decode("") + content +
                                  StringDecoder.decode("") + this.sorter +
                                  StringDecoder.decode("") + controller.getSession().describe(),
                                  e);
                } catch (Throwable e2) {
                    Log2.logError(StringDecoder.decode("") + this +
                                  StringDecoder.decode("") + content +
                                  StringDecoder.decode("") + this.sorter +
                                  StringDecoder.decode("") + e2, e);
                }
                break;
            }
        }

        if (updateOriginal) {
            this.refreshVisibility(useGui, updateParent);
        }

    }

    public final boolean removeFromChildren(String id) {
        boolean found = false;
        ItemSource[] children;
        int length = (children = this.getChildren()).length;

        for (int i = 0; i < length; ++i) {
            ItemSource current;
            if ((current = children[i]) != null) {
                if (current.matchesName(id)) {
                    this.removeChild(current);
                    found = true;
                } else if (current.hasChildren() &&
                           current.removeFromChildren(id)) {
                    found = true;
                }
            }
        }

        if (found) {
            this.refreshVisibility(true, false);
        }

        return found;
    }

    public final boolean refreshVisibility(boolean update, boolean updateParent) {
        if (this.model != null && this.parent != null && this.sorter != null &&
            this.id != null) {
            boolean isVisible = this.isVisible();
            if (update && this.model != null) {
                this.model.refresh();
            }

            if (updateParent) {
                this.parent.moveChild(this);
            }

            if (this.model != null) {
                if (this.lastVisible != isVisible) {
                    this.parent.adjustExpandCount(isVisible);
                    this.lastVisible = isVisible;
                }

                this.model.setVisible(isVisible);
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setExpanded(boolean expand) {
        super.setExpanded(expand);
        this.refreshVisibility(true, false);
    }

    public final String getText() {
        return this.sorter.getModel().labelFor(this);
    }
}
