package unnamed;

/**
 * Applies the menu to the current entry of the connection tab.
 */
final class ContextActionListener extends MenuItemListener {
	private final AppContext context;

	ContextActionListener(ProjectMenu menu, AppContext context) {
		super(menu, null);
		this.context = context;
	}

	@Override
	final NamedItem getItem() {
		return context.getCurrentEntry();
	}
}
