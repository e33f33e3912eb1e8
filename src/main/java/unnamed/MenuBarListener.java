package unnamed;

import javax.swing.JMenuBar;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Shows the selected tab's menu bar in the main window.
 */
final class MenuBarListener implements ChangeListener {
    private final Environment owner;

    MenuBarListener(Environment owner) {
        this.owner = owner;
    }

    public final void stateChanged(ChangeEvent e) {
        TabContent tab = Environment.tabPane.getSelectedTab();
        JMenuBar menuBar = tab == null ? null : tab.getMenuBar();
        if (owner.getJMenuBar() != menuBar) {
            owner.setJMenuBar(menuBar);
            owner.getRootPane().revalidate();
            owner.repaint();
        }
    }
}
