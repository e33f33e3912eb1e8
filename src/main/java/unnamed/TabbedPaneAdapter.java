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
            TabItem tab = container.getTabAt(tabIndex);
            return tab.getTooltipText();
        }
        return null;
    }

    @Override
    public final void relocateTab(int oldIndex, int newIndex) {
        super.relocateTab(oldIndex, newIndex);
        container.moveTab(oldIndex, newIndex);
    }
}
