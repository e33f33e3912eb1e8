package unnamed;

/**
 * Applies the menu to the default item of the connection tab.
 */
final class SelectionActionListener extends MenuItemListener {
	private final AppContext context;

	SelectionActionListener(ProjectMenu menu, AppContext context) {
		super(menu, null);
		this.context = context;
	}

	@Override
	final NamedItem getItem() {
		return context.getDefaultItem();
	}
}
