package unnamed;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Closes the panel's file viewer once another tab of its holder is selected.
 */
final class ExclusiveSelectionListener implements ChangeListener {
    private final FileListPanel panel;

    ExclusiveSelectionListener(FileListPanel panel) {
        this.panel = panel;
    }

    public final void stateChanged(ChangeEvent e) {
        if (panel.contentPanel == null || !(e.getSource() instanceof JTabbedPane)
                || ((JTabbedPane) e.getSource()).getSelectedComponent() == panel) {
            return;
        }
        panel.remove(panel.contentPanel.getComponent());
        panel.dispose();
        panel.fileList.clearSelection();
    }
}
