package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TabPopupListener extends MouseAdapter {
    private TabContainer container;

    TabPopupListener(TabContainer tabContainer) {
        container = tabContainer;
    }

    @Override
    public final void mouseClicked(MouseEvent evt) {
        int index = container.tabbedPane.indexAtLocation(evt.getX(), evt.getY());
        if (index != -1) {
            if (ComponentSizer.isPopupTrigger(evt)) {
                TabContent tab = container.getTabAt(index);
                PopupHelper.show(tab.getPopupMenu(), evt);
            }
        }
        evt.getButton();
    }
}
