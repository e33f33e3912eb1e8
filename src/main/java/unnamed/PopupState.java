package unnamed;

/**
 * State of the root of a menu tree.
 */
public interface PopupState {
	/** The entry of the given key, or null if the menus have none */
	MenuItemBase getItem(String key);
}
