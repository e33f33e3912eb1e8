package unnamed;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;

/** The toolbar of a connection tab's contact list; its popup menu offers the actions of its buttons. */
public final class ContactToolbar extends JToolBar {
    public ContactToolbar() {
        setFloatable(false);
        setOpaque(false);
    }

    public final boolean isHidden() {
        return !isVisible();
    }

    public final JPopupMenu getMenu() {
        JPopupMenu menu = new JPopupMenu();
        Component[] items = getComponents();
        for (int i = 0; i < items.length; i++) {
            if (items[i] instanceof AbstractButton && ((AbstractButton) items[i]).getAction() != null) {
                menu.add(((AbstractButton) items[i]).getAction());
            }
        }
        return menu;
    }
}
