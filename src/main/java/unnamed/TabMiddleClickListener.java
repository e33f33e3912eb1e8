package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TabMiddleClickListener extends MouseAdapter {
    private TabContainer container;

    TabMiddleClickListener(TabContainer tabContainer) {
        container = tabContainer;
    }

    @Override
    public final void mouseClicked(MouseEvent evt) {
        if (evt.getButton() == MouseEvent.BUTTON2) {
            int index = container.tabbedPane.indexAtLocation(evt.getX(), evt.getY());
            if (index != -1) {
                TabContent tab = container.getTabAt(index);
                container.closeTab(tab);
            }
        }
    }
}
