package unnamed;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * The popup trigger on a picture lists the pictures of its folder; the one chosen is opened in it.
 */
final class FileChooserClickListener extends MouseAdapter {
  final DroppableImagePanel panel;

  FileChooserClickListener(DroppableImagePanel panel) {
    this.panel = panel;
  }

  @Override
  public final void mouseClicked(MouseEvent event) {
    if (ComponentSizer.isPopupTrigger(event)) {
      FileSelectionPanel popup = new OpenFileAction4(this, FileUtils.listSupported(panel.folder, false));
      popup.setPreferredSize(new Dimension(400, 300));
      popup.showPopup(event);
    }
  }
}
