package unnamed;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Popup menu with four actions; three of them can be enabled or disabled.
 */
public final class ContextMenu extends JPopupMenu
{
    BookmarkTree model;
    private JMenuItem copyItem;
    private JMenuItem pasteItem;
    private JMenuItem deleteItem;

    public ContextMenu(BookmarkTree model)
    {
        this.model = model;
        init();
    }

    private void init()
    {
        JMenuItem exportItem;
        (exportItem = new JMenuItem(Messages.getText(StringDecoder.decode(""))))
                .setIcon(LocaleCatalog.loadIcon(StringDecoder.decode("")));
        exportItem.addActionListener(new ExportListener(this));
        add(exportItem);

        this.copyItem = new JMenuItem(Messages.getText(StringDecoder.decode("")));
        this.copyItem.setIcon(LocaleCatalog.loadIcon(StringDecoder.decode("")));
        this.copyItem.addActionListener(new FavoriteCopyListener(this));
        add(this.copyItem);

        this.pasteItem = new JMenuItem(Messages.getText(StringDecoder.decode("")));
        this.pasteItem.setIcon(LocaleCatalog.loadIcon(StringDecoder.decode("")));
        this.pasteItem.addActionListener(new FavoritePasteListener(this));
        add(this.pasteItem);

        addSeparator();
        this.deleteItem = new JMenuItem(Messages.getText(StringDecoder.decode("")));
        this.deleteItem.setIcon(LocaleCatalog.loadIcon(StringDecoder.decode("")));
        deleteItem.addActionListener(new FavoriteDeleteListener(this));
        add(this.deleteItem);
    }

    public final void setCopyEnabled(boolean b)
    {
        this.copyItem.setEnabled(b);
    }

    public final void setDeleteEnabled(boolean b)
    {
        this.deleteItem.setEnabled(b);
    }

    public final void setPasteEnabled(boolean b)
    {
        this.pasteItem.setEnabled(b);
    }
}
