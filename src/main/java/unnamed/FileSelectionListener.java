package unnamed;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Shows the file selected in the panel's list in a viewer beside it.
 */
final class FileSelectionListener implements ListSelectionListener {
    private final FileListPanel panel;

    FileSelectionListener(FileListPanel panel) {
        this.panel = panel;
    }

    public final void valueChanged(ListSelectionEvent e) {
        if (e.getValueIsAdjusting()) {
            return;
        }
        if (panel.contentPanel != null) {
            panel.remove(panel.contentPanel.getComponent());
            panel.dispose();
        }
        File file = (File) panel.fileList.getSelectedValue();
        if (file != null && file.isFile()) {
            panel.contentPanel = new Viewer(file);
            panel.add(panel.contentPanel.getComponent(), BorderLayout.CENTER);
            panel.contentPanel.reset();
        }
        panel.revalidate();
        panel.repaint();
    }
}
