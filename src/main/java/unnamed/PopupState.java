package unnamed;

/**
 * State of the root of a menu tree.
 */
public interface PopupState {
	/** The entry of the given key, or null if the menus have none */
	MenuItemBase getItem(String key);

	/** Adds a menu of the given key whose entries the populator puts in each time it is shown */
	MenuNode addChild(String key, MenuPopulator populator);
}
