package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Context menu of one entry of a connection tab.
 */
final class SingleItemMenu extends JPopupMenu implements ActionListener {

    final AppContext owner;

    private Map actions = new HashMap();

    private CacheEntry source;

    SingleItemMenu(AppContext owner) {
        this.owner = owner;
        addItem(StringDecoder.decode(""), new InputDialogAction(this));
        addItem(StringDecoder.decode(""), new SessionTask(this));
        addItem(StringDecoder.decode(""), new CopyLinkTask(this));
        addItem(StringDecoder.decode(""), new PlaceholderAction() {
            public void run() {
                if (source != null)
                    new ProjectDialog(SingleItemMenu.this.owner, source).setVisible(true);
            }
        });
    }

    private void addItem(String key, PlaceholderAction action) {
        JMenuItem item = new JMenuItem(Messages.getText(key));
        item.addActionListener(this);
        actions.put(item, action);
        add(item);
    }

    public final void show(CacheEntry entry, Component invoker, int x, int y) {
        this.source = entry;
        show(invoker, x, y);
    }

    public final CacheEntry getSingleItemSource() {
        return source;
    }

    public final void actionPerformed(ActionEvent event) {
        ((PlaceholderAction) actions.get(event.getSource())).onAction(event);
    }
}
