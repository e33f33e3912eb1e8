package unnamed;

import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.JToolTip;

/**
 * The member list of a chat's picture panel; the tooltip of a row names its member.
 */
final class TooltipJList extends JList {
  private final SearchResultPanel panel;

  TooltipJList(SearchResultPanel panel) {
    this.panel = panel;
  }

  @Override
  public final JToolTip createToolTip() {
    JToolTip tip = super.createToolTip();
    // a member's name is shown as it is written
    tip.putClientProperty("html.disable", Boolean.TRUE);
    return tip;
  }

  @Override
  public final String getToolTipText(MouseEvent event) {
    int index = ComponentSizer.rowAt(this, event.getPoint());
    return index < 0 ? null : EditorSettings.formatNick((CacheEntry) getModel().getElementAt(index), false);
  }
}
