package unnamed;

import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.event.ChangeListener;

/**
 * Holder of the tab contents that are attached to it.
 */
public interface TabHost {
    TabContent getSelectedTab();

    JComponent getComponent();

    void attachWindow(Window window);

    void setListener(ChangeListener listener);

    void setTabPlacement(int placement);

    void addTab(TabContent tab);

    void selectTab(TabContent tab);

    void removeTab(TabContent tab);

    int getTabCount();

    TabContent getTabAt(int index);

    int getSelectedIndex();

    TabContent[] getTabs();

    void dispose();
}
