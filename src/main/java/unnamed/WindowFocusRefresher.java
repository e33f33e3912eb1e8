package unnamed;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

final class WindowFocusRefresher implements WindowFocusListener {
    private boolean hasFocus;
    private TabContainer container;

    WindowFocusRefresher(TabContainer tabs) {
        container = tabs;
        hasFocus = false;
    }

    public final void windowGainedFocus(WindowEvent evt) {
        if (!hasFocus) {
            hasFocus = true;
            TabContent tab = container.getSelectedTab();
            if (tab != null) {
                container.notifyTabChanged(tab);
            }
        }
    }

    public final void windowLostFocus(WindowEvent evt) {
        hasFocus = false;
    }
}
