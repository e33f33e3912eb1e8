package unnamed;

import javax.swing.JOptionPane;

/**
 * Renames the current file
 */
final class RenameAction extends PlaceholderAction {
	/**
	 * The main form
	 */
	private ChatPanelOwner mainForm;

	/**
	 * Creates a new rename action
	 * 
	 * @param mf the main form
	 */
	RenameAction(final ChatPanelOwner mf) {
		super();
		this.mainForm = mf;
	}

	/**
	 * The action code
	 */
	@Override
	public final void run() {
		String name = JOptionPane.
			showInputDialog(Messages.getText(
					StringDecoder.decode("")),
				mainForm.app.getCurrentFile().getName());
		if (name != null) {
			mainForm.app.getFileManager().rename(name);
		}
	}
}
