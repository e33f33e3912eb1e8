package unnamed;

/**
 * Fills a menu with its entries.
 */
public interface MenuPopulator {
	void populate(MenuBuilder2 menu);
}
