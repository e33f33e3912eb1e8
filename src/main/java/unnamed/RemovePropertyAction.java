package unnamed;

/**
 * Removes a property from the context
 */
final class RemovePropertyAction extends PlaceholderAction {
	/**
	 * The main form
	 */
	private ChatPanelOwner mainForm;

	/**
	 * Creates a new remove property action
	 * 
	 * @param mf the main form
	 */
	RemovePropertyAction(final ChatPanelOwner mf) {
		super();
		this.mainForm = mf;
	}

	/**
	 * The action code
	 */
	@Override
	public final void run() {
		mainForm.app.getProperties().removeProperty(
				StringDecoder.decode(""));
	}
}
