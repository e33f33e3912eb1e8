package unnamed;

import java.awt.Component;
import java.awt.Window;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.ToolTipManager;
import javax.swing.event.ChangeListener;

import org.jvnet.substance.SubstanceLookAndFeel;

public class TabContainer implements TabHost {
    final JTabbedPane tabbedPane = new TabbedPaneAdapter(this);
    final List tabs = new ArrayList();
    /** Whether the tabs stay, as a chat window's input tabs do */
    boolean fixed;

    public TabContainer() {
        tabbedPane.addChangeListener(new RefreshOnChangeListener(this));
        tabbedPane.addMouseListener(new TabMiddleClickListener(this));
        tabbedPane.addMouseListener(new TabPopupListener(this));
        ToolTipManager.sharedInstance().registerComponent(tabbedPane);
        tabbedPane.putClientProperty(SubstanceLookAndFeel.TABBED_PANE_CLOSE_BUTTONS_PROPERTY, Boolean.TRUE);
        SubstanceLookAndFeel.registerTabCloseChangeListener(tabbedPane, new TabCloseActionAdapter(new TabActionRouter(this)));
    }

    public void addTab(TabContent tab) {
        tabs.add(tab);
        tabbedPane.addTab(tab.getTitle(), tab.getIcon(), tab.getComponent());
        if (tab instanceof TabPanel || fixed)
            tab.getComponent().putClientProperty(SubstanceLookAndFeel.TABBED_PANE_CLOSE_BUTTONS_PROPERTY, Boolean.FALSE);
        tabbedPane.setTabComponentAt(tabbedPane.getTabCount() - 1, new TabHeaderPanel(this));
        tab.attach(this);
    }

    public final void selectTab(TabContent tab) {
        tabbedPane.setSelectedComponent(tab.getComponent());
    }

    public final TabContent getTabAt(int index) {
        Component component = tabbedPane.getComponentAt(index);
        Iterator iter = tabs.iterator();

        while (iter.hasNext()) {
            TabContent tab = (TabContent) iter.next();
            if (tab.getComponent() == component) {
                return tab;
            }
        }
        return null;
    }

    public final TabContent getSelectedTab() {
        int index = tabbedPane.getSelectedIndex();
        if (index == -1) {
            return null;
        }
        return getTabAt(index);
    }

    public final void notifyTabChanged(TabContent tab) {
        tab.close();
        if (tab instanceof BasePanel)
            ((BasePanel) tab).activate();
    }

    /** Closes the tab, but for the main window's tool tab, which stays as Environment.closeTabAt keeps it, and fixed tabs */
    public final void closeTab(TabContent tab) {
        if (tab instanceof TabPanel || fixed)
            return;
        tabs.remove(tab);
        tabbedPane.remove(tab.getComponent());
        tab.dispose();
    }

    public final JComponent getComponent() {
        return tabbedPane;
    }

    public final void attachWindow(Window window) {
        window.addWindowFocusListener(new WindowFocusRefresher(this));
    }

    public final void setListener(ChangeListener listener) {
        tabbedPane.addChangeListener(listener);
    }

    public final void setTabPlacement(int placement) {
        tabbedPane.setTabPlacement(placement);
    }

    public void removeTab(TabContent tab) {
        tabs.remove(tab);
        tabbedPane.remove(tab.getComponent());
    }

    public final int getTabCount() {
        return tabbedPane.getTabCount();
    }

    public final int getSelectedIndex() {
        return tabbedPane.getSelectedIndex();
    }

    public final TabContent[] getTabs() {
        return (TabContent[]) tabs.toArray(new TabContent[tabs.size()]);
    }

    /** The tabs that are instances of the given type, in an array of that type */
    public final TabContent[] getTabsOfType(Class type) {
        List found = new ArrayList();
        Iterator iter = tabs.iterator();
        while (iter.hasNext()) {
            Object tab = iter.next();
            if (type.isInstance(tab)) {
                found.add(tab);
            }
        }
        return (TabContent[]) found.toArray((Object[]) Array.newInstance(type, found.size()));
    }

    public final void moveTab(int oldIndex, int newIndex) {
        tabs.add(newIndex, tabs.remove(oldIndex));
    }

    public void dispose() {
        TabContent[] all = getTabs();
        tabs.clear();
        tabbedPane.removeAll();
        for (int i = 0; i < all.length; i++) {
            all[i].dispose();
        }
    }
}
