package unnamed;

/**
 * The main window's first tab, which keeps the tool's menu bar.
 */
public final class TabPanel extends BasePanel {
    private final ToolMenuBar menuBar = new SettingsModel().getRootContainer();

    @Override
    public final ToolMenuBar getMenuBar() {
        return menuBar;
    }
}
