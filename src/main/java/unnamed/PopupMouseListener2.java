package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Click on the editor's image button: shows the custom image set, whose chosen image's key is typed into the editor.
 */
final class PopupMouseListener2 extends MouseAdapter {

    FileSelectionPanel popup;
    final StyleToolbar panel;
    private Component button;

    PopupMouseListener2(StyleToolbar panel) {
        this.panel = panel;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        if (!e.getComponent().isEnabled()) {
            return;
        }
        if (this.popup != null) {
            this.popup.close();
        }
        ClassInfo info = NameRegistry.lookup(StringDecoder.decode(""));
        if (info == null) {
            return;
        }
        this.button = e.getComponent();
        this.button.setEnabled(false);
        this.popup = new ItemChooser(this, info);
        this.popup.replaceFiles(info.getFiles());
        this.popup.setPreferredSize(new Dimension(250, 150));
        this.popup.loadFiles();
        this.popup.showPopup(e);
    }

    final void enableButtons() {
        if (this.button != null) {
            this.button.setEnabled(true);
        }
    }
}
