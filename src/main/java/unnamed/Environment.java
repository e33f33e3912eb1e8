package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public final class Environment
        extends FocusAwareWindow {

    public static Environment instance;
    public static Component window;
    public static String title;

    static {
        String title;
        title = System.getProperty(StringDecoder.decode(""));
        if (title == null)
            title = StringDecoder.decode("");
        else
            title = StringDecoder.decode("") +
                    title +
                    ")";
        Environment.title = title;
    }

    private static boolean minimalMode = false;

    public static TabHost tabPane;
    private static TabPanel toolPanel;
    public static SystemMonitorPanel systemMonitorPanel;

    public Environment() {
        super (false);
        Image icon;
        icon =
             LocaleCatalog.loadImageInfo(StringDecoder.decode(""));
        setIconImage(icon);
        setSize(ConfigStore.getInt(
                StringDecoder.decode("")),
                ConfigStore.getInt(
                StringDecoder.decode("")));
        setTitle(title);
        window = this;
        if (ConfigStore.containsProperty(
                StringDecoder.decode(""))
                && ConfigStore.containsProperty(
                StringDecoder.decode("")))
            setLocation(ConfigStore.getInt(
                    StringDecoder.decode("")),
                    ConfigStore.getInt(
                    StringDecoder.decode("")));
        else
            setLocationRelativeTo(null);
        buildUi();
    }

    @Override
    protected final void closeWindow() {
        if (ConfigStore.getBoolean(
                StringDecoder.decode("")) &&
                AppState.isActive())
            toggleVisible();
        else
            requestExit();
    }

    public final void applyWindowState() {
        if (ConfigStore.keySeventh.getBoolean())
            WindowUtil.setAlwaysOnTop(this, true);
        applyOpacity();
    }

    public final void applyOpacity() {
        WindowUtil.setWindowTransparency(this,
                                         ConfigStore.keyEighth.getInt());
    }

    private void buildUi() {
        JPanel jp;
        jp = (JPanel) getContentPane();
        tabPane = new TabContainer();
        tabPane.attachWindow(this);
        tabPane.setListener(new MenuBarListener(this));
        jp.add(tabPane.getComponent(),
               StringDecoder.decode(""));
        tabPane.setTabPlacement(3);

        if (ConfigStore.getBoolean(
                StringDecoder.decode(""))) {
            toolPanel = new TabPanel();
            tabPane.addTab(toolPanel);
        }

        systemMonitorPanel = new SystemMonitorPanel();
        systemMonitorPanel.setVisible(ConfigStore.keySixth. getBoolean());
        jp.add(systemMonitorPanel,
               StringDecoder.decode(""));
    }

    public static AppContext openNewTab() {
        ContentPanel tab;
        AppContext context;
        context = new AppContext();
        tab = context.getScreen();
        tabPane.addTab(tab);
        tabPane.insertTab(tab);
        return context;
    }

    public static boolean hasTabNamed(String name) {

        for (AppContext tab : getTabs()) {
            if (tab.isConnected() &&
                    StringUtil.equalsNullSafe(tab.getProfileName(), name))
                return true;
        }
        return false;
    }

    public static void refreshTabs() {
        if (toolPanel != null)
            if (AppPaths2.firstTime)
                openNewTab().getScreen().openDefaultDialog();
        if (!ShortcutRegistry.shiftDown)
            for (int i = 0; i < FavoriteStore.size(); i++)
                for (Favorite fav : FavoriteStore.getGroup(i))
                    if (fav.isAutoStart() &&
                            fav.isFileProtocol())
                        AppContext.openItem(fav, null);
        if (!ConfigStore.getBoolean(
                StringDecoder.decode("")) &&
                tabPane.getTabCount() == 0)
            openNewTab().getScreen().openDefaultDialog();
    }

    public static void shutdown() {
        Point loc;
        try {
            tabPane.dispose();
            loc = instance.getLocation();
            if (loc.x > 0 && loc.y > 0) {
                instance.save();
            }
        } catch (Exception e) {
            Log.error(StringDecoder.decode(""), e);
        }
    }

    /** Stores the window's place and size in the settings. */
    public final void save() {
        Point loc;
        Dimension dim;
        loc = getLocation();
        dim = getSize();
        ConfigStore.setInt(
                StringDecoder.decode(""), loc.x);
        ConfigStore.setInt(
                StringDecoder.decode(""), loc.y);
        ConfigStore.setInt(
                StringDecoder.decode(""), dim.width);
        ConfigStore.setInt(
                StringDecoder.decode(""), dim.height);
    }

    /** Puts the window back to the place and size stored in the settings, where they are stored. */
    public final void reload() {
        int width = ConfigStore.getInt(StringDecoder.decode(""));
        int height = ConfigStore.getInt(StringDecoder.decode(""));
        if (width > 0 && height > 0)
            setSize(width, height);
        if (ConfigStore.containsProperty(
                StringDecoder.decode(""))
                && ConfigStore.containsProperty(
                StringDecoder.decode("")))
            setLocation(ConfigStore.getInt(
                    StringDecoder.decode("")),
                    ConfigStore.getInt(
                    StringDecoder.decode("")));
    }

    public static int countTotalItems() {
        int count = 0;
        for (AppContext tab : getTabs())
            if (tab.getProfileName() != null)
                count += tab.getItems().count();
        return count;
    }

    public static void requestExit() {
        exitApplication(false);
    }

    public static void exitApplication(boolean isFullHalt) {
        Log.logDebugTagged(StringDecoder.decode(""));
        if (ConfigStore.getBoolean(
                StringDecoder.decode(""))) {
            if (instance.isVisible())
                instance.toFront();
            if (getTabNames().length > 0 &&
                    JOptionPane.showConfirmDialog(instance.isVisible()
                                            ? instance
                                            : null,
                                                  Messages.getText(
                            StringDecoder.decode("")),
                                                  Messages.getText(
                            StringDecoder.decode("")),
                                                  JOptionPane.YES_NO_OPTION) !=
                            JOptionPane.YES_OPTION)
                return;
        }
        Log.logDebugTagged(StringDecoder.decode(""));
        ApplicationShutdown.shutDown(isFullHalt);
    }

    public final void toggleVisible() {
        boolean visible;
        visible = isVisible();
        setVisible(!visible);
        if (OsInfo.isWindows() && !visible) {
            toFront();
            ComponentSizer.validateLayout(this);
        }
    }

    public static AppContext getCurrentTab() {
        TabContent tab;
        ContentPanel page;
        tab = null;
        if (instance != null) {
            tab = tabPane.getCurrentTab();
            if (tab instanceof ContentPanel) {
                page = (ContentPanel) tab;
                return page.getContext();
            }
        }
        return null;
    }

    public static AppContext findTab(String id) {
        if (id == null || tabPane == null)
            return null;
        for (AppContext tab : getTabs()) {
            if (!tab.isConnected())
                continue;
            if (tab.getProfileName().equalsIgnoreCase(id))
                return tab;
        }
        return null;
    }

    public static int getTabCount() {
        return tabPane.getTabCount();
    }

    public static void closeAllTabs() {
        for (int i = tabPane.getTabCount() - 1; i >= 0; i--)
            closeTabAt(i, false);
    }

    private static void closeTabAt(int index, boolean isPrompt) {
        // the tool tab stays; it is the first tab only where the settings show it
        if (tabPane.getTabAt(index) instanceof TabPanel)
            return;
        TabContent tab;
        ContentPanel page;
        tab = tabPane.getTabAt(index);
        if (tab instanceof ContentPanel) {
            page = (ContentPanel) tab;
            AppContext ctx = page.getContext();
            if (isPrompt &&
                    ctx.getWorld().hasUnsavedChanges() &&
                    JOptionPane.showConfirmDialog(null,
                                                  Messages.getText(
                            StringDecoder.decode("")),
                                                  Messages.getText(
                            StringDecoder.decode("")),
                                                  JOptionPane.YES_NO_OPTION) !=
                            JOptionPane.YES_OPTION)
                return;
            ctx.dispose();
        }
        tabPane.removeTab(tab);
    }

    public static void closeSelectedTab() {
        closeTabAt(tabPane.getSelectedIndex(), true);
    }

    public final void updateLookAndFeel() {
        toolPanel.getMenuBar().refreshMenus();
        SwingUtilities.updateComponentTreeUI(this);
        for (MainWindow jf :
                MainWindow.getInstances())
            SwingUtilities.updateComponentTreeUI(jf);
    }

    public final void repaintAll() {
        repaint();
        for (AppContext tab : getTabs())
            tab.refreshView();
        for (MainWindow jf :
                MainWindow.getInstances())
            jf.repaint();
    }

    /** Whether there is no screen to show windows on */
    public static boolean isDisabled() {
        return java.awt.GraphicsEnvironment.isHeadless();
    }

    public static boolean isMinimalMode() {
        return minimalMode;
    }

    public static void toggleMinimalMode() {
        if (!AppState.isPeriodic)
            return;
        minimalMode = !minimalMode;
        instance.setVisible(!minimalMode);
        for (AppContext tab : getTabs()) {
            for (Client client : (Client[]) tab.getWorld().getClients())
                if (minimalMode) {
                    client.getInputHandler().setInputEnabled(false);
                } else
                    client.getInputHandler().resetInput();
        }
        if (minimalMode)
            SlotPool.refreshVisible();
    }

    public static String[] getTabNames() {
        List<String> tabNames;
        tabNames = new ArrayList<String>();
        for (AppContext tab : collectTabs())
            tabNames.add(tab.getProfileName());
        return tabNames.toArray(new String[0]);
    }

    public static AppContext[] getTabs() {
        return collectTabs();
    }

    public static AppContext[] getContexts() {
        return getTabs();
    }

    public static void closeTabNamed(String name) {
        TabContent tab;
        for (TabContent activeTab : tabPane.getTabs()) {
            tab = activeTab;
            if (tab instanceof ContentPanel)
                if (StringUtil.equalsIgnoreCaseNullSafe(
                        ((ContentPanel) tab).getContext().getProfileName(),
                        name)) {
                    tabPane.insertTab(tab);
                    break;
                }
        }
    }

    private static AppContext[] collectTabs() {
        ContentPanel page;
        AppContext ctx;
        List<AppContext> tabs;
        tabs = new ArrayList<AppContext>();
        for (TabContent activeTab : tabPane.getTabs())
            if (activeTab instanceof ContentPanel) {
                page = (ContentPanel) activeTab;
                ctx = page.getContext();
                if (ctx.getProfileName() != null)
                    tabs.add(ctx);
            }
        return tabs.toArray(new AppContext[0]);
    }

}
