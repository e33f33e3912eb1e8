package unnamed;

import java.io.File;

/**
 * The session's picture files; the one chosen becomes the chat's detail picture and joins the session's selection.
 */
class FileListPopup extends FileSelectionPanel {
  private final PopupMouseAdapter owner;

  FileListPopup(PopupMouseAdapter owner, File[] files) {
    super(files, 48);
    this.owner = owner;
  }

  @Override
  public final void onFileChosen(String path) {
    close();
    owner.panel.detailView.openPath(path);
    owner.panel.source.getContext().getSelection().add(new File(path));
  }
}
