package unnamed;

final class ExpandListener implements CollapseListener {
    private SliderSettingsPanel owner;

    ExpandListener(SliderSettingsPanel owner) {
        this.owner = owner;
    }

    public final void onChanged(boolean selected) {
        this.owner.onSettingsChanged();
        ConfigStore.setProperty(StringDecoder.decode(""), selected);
    }
}
