package unnamed;

import java.awt.event.MouseEvent;

final class TabbedPaneAdapter extends DraggableTabPane {
    private TabContainer container;

    TabbedPaneAdapter(TabContainer tabs) {
        container = tabs;
    }

    @Override
    public final String getToolTipText(MouseEvent event) {
        int tabIndex = container.tabbedPane.indexAtLocation(event.getX(), event.getY());
        if (tabIndex != -1) {
            TabContent tab = container.getTabAt(tabIndex);
            return tab.getDescription();
        }
        return null;
    }

    @Override
    public final void moveTab(int oldIndex, int newIndex) {
        super.moveTab(oldIndex, newIndex);
        container.moveTab(oldIndex, newIndex);
    }
}
