package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.tree.TreePath;

final class TreeMouseHandler extends MouseAdapter
{
    private BookmarkTree tree;

    TreeMouseHandler(final BookmarkTree tree)
    {
        this.tree = tree;
    }

    public final void mousePressed(MouseEvent e)
    {
        TreePath curPath = tree.getPathForLocation(e.getX(), e.getY());
        if (curPath == null)
        {
            tree.setSelectionRow(-1);
            return;
        }
        tree.setSelectionRow(tree.getRowForPath(curPath));
    }
}
