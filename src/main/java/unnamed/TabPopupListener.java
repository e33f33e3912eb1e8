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
                TabItem tab = container.getTabAt(index);
                PopupDisplayUtil.showPopup(tab.getPopupMenu(), evt);
            }
        }
        evt.getButton();
    }
}
