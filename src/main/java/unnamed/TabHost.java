package unnamed;

import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.event.ChangeListener;

/**
 * Holder of the tab contents that are attached to it.
 */
public interface TabHost {
    /** The tab content shown now, or null when there is none */
    TabContent getSelectedTab();

    /** The component that shows the tabs */
    JComponent getComponent();

    /** Refreshes the shown tab each time the window gets the focus back */
    void attachWindow(Window window);

    /** Told each time another tab is selected */
    void setListener(ChangeListener listener);

    void setTabPlacement(int placement);

    void addTab(TabContent tab);

    void selectTab(TabContent tab);

    /** Takes the tab out without disposing it */
    void removeTab(TabContent tab);

    int getTabCount();

    TabContent getTabAt(int index);

    int getSelectedIndex();

    TabContent[] getTabs();

    /** Disposes every tab and empties the holder */
    void dispose();
}
