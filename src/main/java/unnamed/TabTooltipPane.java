package unnamed;

import java.awt.event.MouseEvent;

import javax.swing.JTabbedPane;

final class TabTooltipPane extends JTabbedPane {
    private TabContainer container;

    TabTooltipPane(TabContainer tabContainer) {
        container = tabContainer;
    }

    @Override
    public final String getToolTipText(MouseEvent evt) {
        int index = container.tabbedPane.indexAtLocation(evt.getX(), evt.getY());
        if (index != -1) {
            TabContent tab = container.getTabAt(index);
            return tab.getDescription();
        }
        return null;
    }
}
