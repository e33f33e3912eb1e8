package unnamed;

import java.io.File;

/**
 * The picture files chosen before in the session, to choose one again.
 */
final class SelectionListPopup extends FileListPopup {

  SelectionListPopup(PopupMouseAdapter owner, File[] files) {
    super(owner, files);
  }
}
