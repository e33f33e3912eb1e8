package unnamed;

/**
 * Performs a backup
 */
final class BackupAction extends PlaceholderAction {
	/**
	 * The main form
	 */
	private ChatPanelOwner mainForm;

	/**
	 * Creates a new backup action
	 * 
	 * @param mf the main form
	 */
	BackupAction(final ChatPanelOwner mf) {
		super();
		this.mainForm = mf;
	}

	/**
	 * The action code
	 */
	@Override
	public final void run() {
		MainWindow mm = MainWindow.getInstance(mainForm.app);
		mm.setBackupMode();
		mm.showDialog();
	}
}
