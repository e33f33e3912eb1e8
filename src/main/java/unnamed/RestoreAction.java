package unnamed;

/**
 * Performs a restore
 */
final class RestoreAction extends PlaceholderAction {
	/**
	 * The main form
	 */
	private ChatPanelOwner mainForm;

	/**
	 * Creates a new restore action
	 * 
	 * @param mf the main form
	 */
	RestoreAction(final ChatPanelOwner mf) {
		super();
		this.mainForm = mf;
	}

	/**
	 * The action code
	 */
	@Override
	public final void run() {
		MainWindow rd = MainWindow.getInstance(mainForm.app);
		rd.setRestoreMode();
		rd.showDialog();
	}
}
