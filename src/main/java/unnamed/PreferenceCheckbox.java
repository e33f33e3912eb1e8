package unnamed;

/** A check box bound straight to a global setting: each click stores it at once and shows the stored value again. */
public final class PreferenceCheckbox extends ToggleOption {

    public PreferenceCheckbox(String key) {
        super(key);
        this.toggleButton.setSelected(ConfigStore.getBoolean(key));
        this.toggleButton.addActionListener(new ReloadListener(this));
    }

    final void reload() {
        ConfigStore.setProperty(this.getKey(), String.valueOf(this.toggleButton.isSelected()));
        this.toggleButton.setSelected(ConfigStore.getBoolean(this.getKey()));
    }
}
