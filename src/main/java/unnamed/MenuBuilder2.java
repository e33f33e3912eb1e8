package unnamed;

/**
 * Interface for menu builders.
 */
public interface MenuBuilder2 extends MenuItemBase {
	/**
	 * Adds a separator to the menu
	 */
	void addSeparator();

	/**
	 * Returns all entries on this menu
	 * 
	 * @return the entries
	 */
	MenuItemBase[] getEntries();

	/**
	 * Returns the root node
	 * 
	 * @return the root node
	 */
	PopupState getRootNode();
}
