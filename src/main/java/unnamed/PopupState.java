package unnamed;

/**
 * State of the root of a menu tree.
 */
public interface PopupState {
	MenuItemBase getItem(String key);

	MenuNode addChild(String key, MenuPopulator populator);

	ActionMenuItem addMenuItem(String key);

	MenuItemBase addCheckBoxItem(String key);
}
