package unnamed;

/**
 * State of the root of a menu tree.
 */
public interface PopupState {
	MenuItemBase getItem(String key);

	default MenuItemBase findItem(String key) {
		return getItem(key);
	}

	MenuNode addChild(String key, MenuPopulator populator);

	ActionMenuItem addMenuItem(String key);

	MenuItemBase addCheckBoxItem(String key);
}
