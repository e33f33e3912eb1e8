package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class RefreshOnChangeListener implements ChangeListener {
    private TabContainer container;

    RefreshOnChangeListener(TabContainer tabs) {
        container = tabs;
    }

    public final void stateChanged(ChangeEvent evt) {
        TabContent selected = container.getSelectedTab();
        if (selected != null) {
            container.notifyTabChanged(selected);
        }
    }
}
