package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Closes a connection tab's search box when its clear label is clicked.
 */
final class ClearListener extends MouseAdapter {
   private final ContentPanel owner;

   ClearListener(ContentPanel owner) {
      this.owner = owner;
   }

   @Override
   public final void mouseClicked(MouseEvent e) {
      this.owner.toggleInputArea();
   }
}
