package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A click on the preview picture, other than the popup trigger, unfolds the member list in its place.
 */
final class ListMouseHandler2 extends MouseAdapter {
  private final SearchResultPanel panel;

  ListMouseHandler2(SearchResultPanel panel) {
    this.panel = panel;
  }

  @Override
  public final void mouseClicked(MouseEvent event) {
    // the popup trigger opens the picture's own popup
    if (!ComponentSizer.isPopupTrigger(event))
      panel.setExpanded(true);
  }
}
