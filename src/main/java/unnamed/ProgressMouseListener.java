package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A click on the bar shows the next of its readings.
 */
final class ProgressMouseListener extends MouseAdapter {
   private final SystemMonitorPanel owner;

   ProgressMouseListener(SystemMonitorPanel owner) {
      this.owner = owner;
   }

   @Override
   public final void mouseClicked(MouseEvent e) {
      this.owner.phase++;
      this.owner.updateProgress();
   }
}
