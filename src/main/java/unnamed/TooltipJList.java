package unnamed;

import java.awt.event.MouseEvent;

import javax.swing.JList;

/**
 * The member list of a chat's picture panel; the tooltip of a row names its member.
 */
final class TooltipJList extends JList {
  private final SearchResultPanel panel;

  TooltipJList(SearchResultPanel panel) {
    this.panel = panel;
  }

  @Override
  public final String getToolTipText(MouseEvent event) {
    int index = ComponentSizer.rowAt(this, event.getPoint());
    return index < 0 ? null : EditorSettings.formatNick((CacheEntry) getModel().getElementAt(index), false);
  }
}
