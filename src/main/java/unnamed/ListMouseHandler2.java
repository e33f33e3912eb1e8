package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A click on the preview picture unfolds the member list in its place.
 */
final class ListMouseHandler2 extends MouseAdapter {
  private final SearchResultPanel panel;

  ListMouseHandler2(SearchResultPanel panel) {
    this.panel = panel;
  }

  @Override
  public final void mouseClicked(MouseEvent event) {
    panel.setExpanded(true);
  }
}
