package unnamed;

final class ToggleSettingTask extends NamedRunnable {

    private ChatPanel owner;

    ToggleSettingTask( ChatPanel owner, String setting ) {
        super(setting, true);
        this.owner = owner;
    }

    @Override
    public final void run() {
        boolean toggled = owner.context.getAppContext().getSettingsView() .getBoolean(getName() );

        owner.editor.applySetting(toggled);
    }
}
