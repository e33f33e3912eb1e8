package unnamed;

import java.awt.PopupMenu;
import java.util.ArrayList;
import java.util.List;

public final class PluginPopupMenu extends PopupMenu implements ShowableView {
  private PopupState handler = new DefaultMenuHandler(this);

  public final void updateUI() {}

  public final PopupState getRootNode() {
    return this.handler;
  }

  public final MenuItemBase[] getEntries() {
    List list = new ArrayList();

    for (int i = 0; i < this.getItemCount(); ++i) {
      if (this.getItem(i) instanceof MenuItemBase) {
        list.add((MenuItemBase) this.getItem(i));
      }
    }

    return (MenuItemBase[]) list.toArray(new MenuItemBase[0]);
  }

  public final void refresh() {
    WidgetTreeUtil.updateAll(this);
  }

  public final void show(int x, int y) {
    throw new RuntimeException(
        StringDecoder.decode(""));
  }

  public final void unregister() {
    WidgetTreeUtil.invalidateAll(this);
  }
}
