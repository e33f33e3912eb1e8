package unnamed;

/**
 * Makes the entries of a submenu through the submenu's root node each time the submenu is filled.
 */
public interface MenuItemProvider extends MenuPopulator {
	Labeled[] createMenuItems(MenuBuilder2 builder);

	default void populate(MenuBuilder2 menu) {
		createMenuItems(menu);
	}
}
