/*
 * Reads the boolean setting named by this action, applies it to the display's option, and stores
 * it under a preference key.
 */
package unnamed;

final class OptionToggleAction extends NamedRunnable {
	private AutoCompleter owner;

	OptionToggleAction(AutoCompleter owner, String name) {
		super(name, true);
		this.owner = owner;
	}

	@Override
	public final void run() {
		boolean value = owner.config.getSettings().getBoolean(getName());
		owner.inputPanel.display.setOptionEnabled(value);
		owner.inputPanel.getPreferenceStore().putBoolean(StringDecoder.decode(""), value);
	}
}
