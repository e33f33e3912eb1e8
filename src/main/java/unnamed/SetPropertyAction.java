package unnamed;

import java.awt.event.ActionEvent;

/**
 * Sets a property of the context
 */
final class SetPropertyAction extends PlaceholderAction {
	/**
	 * The main form
	 */
	private ChatPanelOwner mainForm;

	/**
	 * Creates a new set property action
	 * 
	 * @param mf the main form
	 */
	SetPropertyAction(final ChatPanelOwner mf) {
		super();
		this.mainForm = mf;
	}

	/**
	 * The action code
	 * 
	 * @param e the event
	 */
	@Override
	public final void onAction(final ActionEvent e) {
		SelectableEntry cp = (SelectableEntry) e.getSource();
		mainForm.app.getProperties().setProperty(
				StringDecoder.decode(""),
				cp.getValue());
	}
}
