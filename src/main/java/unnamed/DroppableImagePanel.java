package unnamed;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

/**
 * A picture of a chat: the first picture in an id's folder of the session; an image file dropped on it, or chosen from its popups, takes its place.
 */
abstract class DroppableImagePanel extends ImagePreview {
  final File folder;
  private final int size;

  DroppableImagePanel(CacheEntry entry, String id, int size) {
    this.size = size;
    ComponentSizer.setFixedSize(this, size, size);
    folder = entry.context == null ? null : entry.context.getFileLocator().locate(AppPaths.DEFAULT_DIR, id);
    File[] pictures = FileUtils.listSupported(folder, false);
    if (pictures.length > 0)
      openPath(pictures[0].getPath());
    new DropTarget(this, new DropTargetAdapter() {
      public void drop(DropTargetDropEvent event) {
        event.acceptDrop(DnDConstants.ACTION_COPY);
        List files = ClipboardUtil.parseFiles(event.getTransferable());
        boolean dropped = files != null && !files.isEmpty();
        if (dropped)
          openPath(((File) files.get(0)).getPath());
        event.dropComplete(dropped);
      }
    });
  }

  /** Shows the picture of the file, scaled down to the panel's size as the profile editor's preview does */
  final void openPath(String path) {
    try {
      ImageHandle image = ImageHandle.openFile(new File(path));
      setSourceImage(image == null ? null : ImageLoader.scaleDown(image, size));
    } catch (FileNotFoundException e) {
      Log2.logThrowable(e);
    }
  }
}
