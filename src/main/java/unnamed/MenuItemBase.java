package unnamed;

/**
 * Common type of menus and their entries.
 */
public interface MenuItemBase {
}
