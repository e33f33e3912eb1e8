package unnamed;

import java.awt.Menu;
import java.awt.MenuItem;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

/**
 * A submenu of an AWT menu labelled with the text of its key; adds itself to its parent menu.
 */
public final class ItemMenu extends Menu implements MenuNode {
	private final MenuBuilder2 parent;
	private final String key;

	public ItemMenu(MenuBuilder2 parent, String key) {
		super(Messages.getText(key));
		this.parent = parent;
		this.key = key;
		if (parent instanceof Menu) {
			((Menu) parent).add(this);
		} else {
			throw new RuntimeException(StringDecoder.decode(""));
		}
	}

	public final String getKey() {
		return key;
	}

	public final MenuItemBase[] getEntries() {
		List entries = new ArrayList();
		for (int i = 0; i < getItemCount(); i++) {
			MenuItem item = getItem(i);
			if (item instanceof MenuItemBase) {
				entries.add(item);
			}
		}
		return (MenuItemBase[]) entries.toArray(new MenuItemBase[0]);
	}

	public final PopupState getRootNode() {
		return parent.getRootNode();
	}

	public final void setIcon(Icon icon) {
	}

	/** Takes the submenu out of its parent menu, or puts it back at the end */
	public final void setVisible(boolean visible) {
		Menu menu = (Menu) parent;
		boolean shown = false;
		for (int i = 0; i < menu.getItemCount(); i++) {
			if (menu.getItem(i) == this) {
				shown = true;
			}
		}
		if (visible && !shown) {
			menu.add(this);
		} else if (!visible && shown) {
			menu.remove(this);
		}
	}

	public final void setMnemonic(int mnemonic) {
	}
}
