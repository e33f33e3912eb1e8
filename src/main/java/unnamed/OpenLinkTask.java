package unnamed;

import java.io.File;

final class OpenLinkTask extends PlaceholderAction {
  private ChatPanelOwner target;

  OpenLinkTask(ChatPanelOwner target) {
    this.target = target;
  }

  @Override
  public final void run() {
    File file = AppPaths2.getFileWithArg(MostRecentSupport.getString(""), this.target.owner.getName());
    BrowserLauncher.openFolder(file);
  }
}
