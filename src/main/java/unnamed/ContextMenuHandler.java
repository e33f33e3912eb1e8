package unnamed;

import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/**
 * The root of the tray menu's tree: its submenus are found by their key.
 */
final class ContextMenuHandler implements PopupState {
    private ContextMenu2 menu;

    ContextMenuHandler(ContextMenu2 menu) {
        this.menu = menu;
    }

    public final MenuItemBase getItem(String key) {
        return findItem(menu, key);
    }

    public final MenuNode addChild(String key, MenuPopulator populator) {
        return new ProviderMenu(menu, key, populator);
    }

    public final ActionMenuItem addMenuItem(String key) {
        throw new RuntimeException(StringDecoder.decode(""));
    }

    public final MenuItemBase addCheckBoxItem(String key) {
        throw new RuntimeException(StringDecoder.decode(""));
    }

    private static MenuItemBase findItem(Menu parent, String key) {
        MenuItem[] items = parent.getItems();
        for (int i = 0; i < items.length; i++) {
            Menu submenu = items[i].getMenu();
            if (submenu instanceof ProviderMenu && StringUtil.equalsNullSafe(((ProviderMenu) submenu).getKey(), key)) {
                return (ProviderMenu) submenu;
            }
            if (submenu != null) {
                MenuItemBase item = findItem(submenu, key);
                if (item != null) {
                    return item;
                }
            }
        }
        return null;
    }
}
