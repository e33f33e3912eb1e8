package unnamed;

/**
 * Applies the menu to the named item its entry stands for.
 */
final class NamedItemListener extends MenuItemListener {
	NamedItemListener(ProjectMenu menu, NamedItem2 item) {
		super(menu, item);
	}
}
