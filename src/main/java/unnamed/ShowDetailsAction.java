package unnamed;

/**
 * An action to show details about the currently selected item
 */
final class ShowDetailsAction extends PlaceholderAction {
	/**
	 * The main form
	 */
	private ChatPanelOwner mainForm;

	/**
	 * Creates a new show details action
	 * 
	 * @param mainForm the main form
	 */
	ShowDetailsAction(final ChatPanelOwner mainForm) {
		super();
		this.mainForm = mainForm;
	}

	/**
	 * The action code
	 */
	@Override
	public final void run() {
		NamedItem2 hist = mainForm.app.getItemList().getSelectedItem();
		if (hist != null) {
			DetailsWindow wnd = new DetailsWindow(mainForm.app, hist);
			wnd.setVisible(true);
		}
	}
}
