package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Highlights components based on whether the mouse is over them or not.
 */
final class HighlightMouseListener extends MouseAdapter {
    private FileSelectionPanel dialog;

    HighlightMouseListener(FileSelectionPanel dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        ((FileCell)e.getSource())
            .setBorder(FileSelectionPanel.selectedBorder);
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        ((FileCell)e.getSource())
            .setBorder(FileSelectionPanel.plainBorder);
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        FileCell component;
        this.dialog.onFileChosen((component = (FileCell)e.getSource())
            .getPath());
    }
}
