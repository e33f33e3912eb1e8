package unnamed;

import java.awt.Point;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DropTarget;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.TransferHandler;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * The tree of favourite folders and their entries; a mouse press selects the row under it, or clears the selection.
 * A favourite is dragged or copied out as a TreeSelection, dropped or pasted into a folder, and the folders are exported to a file;
 * an edit is written back to the favourites file.
 */
public final class BookmarkTree extends JTree
{
    static final Clipboard clipboard = new Clipboard(StringDecoder.decode(""));

    private final List folders;
    private final ContextMenu menu = new ContextMenu(this);

    public BookmarkTree(List folders)
    {
        this.folders = folders;
        setRootVisible(false);
        reload();
        addMouseListener(new TreeMouseHandler(this));
        setTransferHandler(new TransferHandler()
        {
            public int getSourceActions(JComponent component)
            {
                return COPY_OR_MOVE;
            }

            protected Transferable createTransferable(JComponent component)
            {
                return getSelectedItem() == null ? null : new PlainTextTransferable(new TreeSelection(BookmarkTree.this));
            }

            public void exportToClipboard(JComponent component, Clipboard clip, int action)
            {
                // a favourite is read by this tree alone: the keys copy it to the tree's clipboard, as its menu does; a cut takes it out of its folder
                super.exportToClipboard(component, clipboard, action);
                if (action == MOVE && getSelectedItem() != null)
                    deleteSelection();
            }
        });
        getActionMap().put(TransferHandler.getPasteAction().getValue(Action.NAME), new AbstractAction()
        {
            public void actionPerformed(ActionEvent event)
            {
                // the paste key adds the favourite on the tree's clipboard, as its menu does
                if (getParentFolder() != null && clipboard.getContents(null) != null)
                    paste();
            }
        });
        setDragEnabled(true);
        new DropTarget(this, new TreeDropListener(this));
    }

    private void reload()
    {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode();
        for (int i = 0; i < folders.size(); i++)
        {
            NamedNode folder = (NamedNode) folders.get(i);
            DefaultMutableTreeNode folderNode = new DefaultMutableTreeNode(folder);
            for (int j = 0; j < folder.size(); j++)
                folderNode.add(new DefaultMutableTreeNode(folder.get(j), false));
            root.add(folderNode);
        }
        setModel(new DefaultTreeModel(root));
        for (int i = 0; i < getRowCount(); i++)
            expandRow(i);
    }

    private DefaultMutableTreeNode getSelectedNode()
    {
        return getSelectionPath() == null ? null : (DefaultMutableTreeNode) getSelectionPath().getLastPathComponent();
    }

    public final Favorite getSelectedItem()
    {
        DefaultMutableTreeNode node = getSelectedNode();
        return node != null && node.getUserObject() instanceof Favorite ? (Favorite) node.getUserObject() : null;
    }

    /** The folder that is selected, or holds the selected favourite */
    public final NamedNode getParentFolder()
    {
        DefaultMutableTreeNode node = getSelectedNode();
        if (node != null && node.getUserObject() instanceof Favorite)
            node = (DefaultMutableTreeNode) node.getParent();
        return node != null && node.getUserObject() instanceof NamedNode ? (NamedNode) node.getUserObject() : null;
    }

    public final void copySelection()
    {
        getTransferHandler().exportToClipboard(this, clipboard, TransferHandler.COPY);
    }

    /** Adds the favourite last copied to the selected folder */
    public final void paste()
    {
        try
        {
            getParentFolder().add(((TreeSelection) clipboard.getData(DataFlavor.plainTextFlavor)).selectedItem);
            setDirty(true);
        }
        catch (UnsupportedFlavorException e)
        {
            Log2.logThrowable(e);
        }
        catch (IOException e)
        {
            Log2.logThrowable(e);
        }
    }

    public final void deleteSelection()
    {
        if (getParentFolder().remove(getSelectedItem()))
            setDirty(true);
    }

    /** Writes the folders and their favourites to the file the user chooses */
    public final void exportData()
    {
        File file = FileChooser.chooseSaveFile(null, null);
        if (file != null)
            FavoriteStore.save(folders, file);
    }

    public final JPopupMenu getComponentPopupMenu()
    {
        boolean selected = getSelectedItem() != null;
        menu.setCopyEnabled(selected);
        menu.setDeleteEnabled(selected);
        menu.setPasteEnabled(getParentFolder() != null && clipboard.getContents(null) != null);
        return menu;
    }

    /** The menu opens on the press before the tree's own listener selects the row under it: the row is selected here, and the menu's states set for it */
    public final Point getPopupLocation(MouseEvent event)
    {
        if (event != null)
        {
            setSelectionPath(getPathForLocation(event.getX(), event.getY()));
            getComponentPopupMenu();
        }
        return null;
    }

    public final void setDirty(boolean dirty)
    {
        if (dirty)
        {
            reload();
            FavoriteStore.save();
        }
    }
}
