package unnamed;

import java.util.List;

import javax.swing.JComponent;

/**
 * A setting shown in a form: the key it is stored under, its component, and how it stores its value into settings.
 */
public abstract class PreferenceItem implements Node2 {
	private final String key;
	private Event icon;

	public PreferenceItem(String key) {
		this.key = key;
	}

	public final String getKey() {
		return this.key;
	}

	public final String getPropertyKey() {
		return getKey();
	}

	public final String getKeyPrefix() {
		return getKey();
	}

	public final boolean hasKey() {
		return this.key != null;
	}

	public final boolean hasSearchKey() {
		return hasKey();
	}

	public final String getSearchKey() {
		return getKey();
	}

	public abstract JComponent getComponent();

	public abstract void dispose();

	public abstract void storeTo(Command settings);

	public final void saveToProperties(Command settings) {
		storeTo(settings);
	}

	public abstract boolean isModified(Command settings);

	public void loadFrom(Command settings) {
	}

	public final void onEvent(Event event) {
		this.icon = event;
	}

	public final Event getIcon() {
		return this.icon;
	}

	public final void handleSelect(Command settings) {
		loadFrom(settings);
	}

	public final void handleDrop(Event event) {
		onEvent(event);
	}

	public final void handleAdd(Command settings, List changed) {
		if (isModified(settings) && this.icon != null && !changed.contains(this.icon))
			changed.add(this.icon);
		storeTo(settings);
	}

	public final boolean canHandle(Command settings) {
		return isModified(settings);
	}
}
