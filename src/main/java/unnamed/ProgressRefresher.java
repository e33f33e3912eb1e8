package unnamed;

import javax.swing.SwingUtilities;

/**
 * Updates the bar's reading every second, on the event thread.
 */
final class ProgressRefresher extends Scheduler {
   private final SystemMonitorPanel owner;

   ProgressRefresher(SystemMonitorPanel owner) {
      this.owner = owner;
   }

   public final void run() {
      if (SwingUtilities.isEventDispatchThread()) {
         this.owner.updateProgress();
      } else {
         SwingUtilities.invokeLater(this);
      }
   }
}
