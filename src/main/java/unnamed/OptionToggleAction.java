/*
 * Applies the boolean setting named by this runnable to the display's option flag and saves it in
 * preferences; the constructor runs it once.
 */
package unnamed;

final class OptionToggleAction extends NamedRunnable {
	private AutoCompleter owner;

	OptionToggleAction(AutoCompleter owner, String name) {
		super(name);
		this.owner = owner;
		run();
	}

	@Override
	public final void run() {
		boolean value = owner.config.getSettings().getBoolean(getName());
		owner.inputPanel.display.setOptionEnabled(value);
		owner.inputPanel.getPreferenceStore().putBoolean(StringDecoder.decode(""), value);
	}
}
