package unnamed;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;

/**
 * The tree of favourite folders and their entries; a mouse press selects the row under it, or clears the selection.
 */
public final class BookmarkTree extends JTree
{
    public BookmarkTree(TreeModel model)
    {
        super(model);
        addMouseListener(new TreeMouseHandler(this));
    }

    private boolean dirty;

    public final void setDirty(boolean dirty)
    {
        this.dirty = dirty;
    }
}
