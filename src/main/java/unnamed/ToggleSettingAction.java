/*
 * Applies the boolean setting named by this runnable to the display's setting flag and saves it in
 * preferences; the constructor runs it once.
 */
package unnamed;

final class ToggleSettingAction extends NamedRunnable {
	private AutoCompleter owner;

	ToggleSettingAction(AutoCompleter owner, String name) {
		super(name);
		this.owner = owner;
		run();
	}

	@Override
	public final void run() {
		boolean value = owner.config.getSettings().getBoolean(getName());
		owner.inputPanel.display.setSettingEnabled(value);
		owner.inputPanel.getPreferenceStore().putBoolean(StringDecoder.decode(""), value);
	}
}
