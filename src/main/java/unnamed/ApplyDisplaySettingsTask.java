package unnamed;

/**
 * Setting hook showing or hiding the style toolbar of the message editor.
 */
final class ApplyDisplaySettingsTask extends NamedRunnable {
    private AutoCompleter owner;

    ApplyDisplaySettingsTask(AutoCompleter owner, String name) {
        super(name);
        this.owner = owner;
        run();
    }

    @Override
    public final void run() {
        owner.inputPanel.getActiveView().setOptionBarVisible(owner.config.getSettings().getBoolean(getName()));
    }
}
