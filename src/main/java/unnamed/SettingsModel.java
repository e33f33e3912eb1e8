package unnamed;

public final class SettingsModel extends MenuBuilder {
    public SettingsModel() {
        super(AppPaths2.getFile(EncodedStrings.decode("")), new ToolMenuBar());
        this.loadResource(EncodedStrings.decode(""));
    }

    @Override
    public final PluginBase getActionSource() {
        return HandlerRegistry2.instance;
    }

    @Override
    public final String toString() {
        return EncodedStrings.decode("");
    }

    @Override
    public final ToolMenuBar getRootContainer() {
        return ( ToolMenuBar)super.getRootContainer();
    }
}
