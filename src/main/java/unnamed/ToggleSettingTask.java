package unnamed;

final class ToggleSettingTask extends NamedRunnable {

    private ChatPanel owner;

    ToggleSettingTask( ChatPanel owner, String setting ) {
        super(setting);
        this.owner = owner;
        run();
    }

    @Override
    public final void run() {
        boolean toggled = owner.context.getAppContext().getSettingsView() .getBoolean(getName() );

        owner.editor.setOptionBarVisible(toggled);
    }
}
