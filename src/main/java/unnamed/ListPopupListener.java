package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * On the member list: the popup trigger shows the menu of the member under the mouse, a double click folds the list back into the picture.
 */
final class ListPopupListener extends MouseAdapter {
  private final SearchResultPanel panel;

  ListPopupListener(SearchResultPanel panel) {
    this.panel = panel;
  }

  @Override
  public final void mouseClicked(MouseEvent event) {
    int index = ComponentSizer.rowAt(panel.resultList, event.getPoint());
    if (ComponentSizer.isPopupTrigger(event) && index >= 0) {
      panel.source.getClientContext().getMenus().getItemMenu().show(
          (CacheEntry) panel.resultList.getModel().getElementAt(index), panel.resultList, event.getX(), event.getY());
    } else if (event.getClickCount() == 2) {
      panel.setExpanded(false);
    }
  }
}
