package unnamed;

final class ExpandListener implements ToggleListener {
    private SliderSettingsPanel owner;

    ExpandListener(SliderSettingsPanel owner) {
        this.owner = owner;
    }

    public final void onToggle(boolean selected) {
        this.owner.onSettingsChanged();
        ConfigStore.setProperty(StringDecoder.decode(""), selected);
    }
}
