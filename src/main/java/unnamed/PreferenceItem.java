package unnamed;

import javax.swing.JComponent;

/**
 * A setting shown in a form: the key it is stored under, its component, and how it stores its value into settings.
 */
public abstract class PreferenceItem {
	private final String key;

	public PreferenceItem(String key) {
		this.key = key;
	}

	public final String getKey() {
		return this.key;
	}

	public final boolean hasKey() {
		return this.key != null;
	}

	public abstract JComponent getComponent();

	public abstract void dispose();

	public abstract void storeTo(Command settings);

	public abstract boolean isModified(Command settings);
}
