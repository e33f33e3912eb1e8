package unnamed;

import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.event.ChangeListener;

/**
 * Holder of the tab contents that are attached to it.
 */
public interface TabHost {
    TabContent getSelectedTab();

    default TabContent getCurrentTab() {
        return getSelectedTab();
    }

    default TabContent getSelectedComponent() {
        return getSelectedTab();
    }

    JComponent getComponent();

    void attachWindow(Window window);

    void setListener(ChangeListener listener);

    void setTabPlacement(int placement);

    void addTab(TabContent tab);

    void selectTab(TabContent tab);

    default void insertTab(TabContent tab) {
        selectTab(tab);
    }

    void removeTab(TabContent tab);

    int getTabCount();

    TabContent getTabAt(int index);

    default TabContent getTab(int index) {
        return getTabAt(index);
    }

    int getSelectedIndex();

    TabContent[] getTabs();

    void dispose();
}
