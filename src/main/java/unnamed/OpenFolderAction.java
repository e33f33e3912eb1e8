package unnamed;

import java.io.File;

final class OpenFolderAction extends PlaceholderAction {
  private PageContext host;

  OpenFolderAction(PageContext host) {
    this.host = host;
  }

  @Override
  public final void run() {
    File file;
    if ((file = new File(this.host.context.getFolder(), this.host.getSelectedName())).exists()) {
      BrowserLauncher.openWithFileCommand(file.toString());
    } else {
      BrowserLauncher.openWithFileCommand(this.host.context.getFolder().toString());
    }
  }
}
