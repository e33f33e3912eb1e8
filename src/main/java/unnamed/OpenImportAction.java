package unnamed;

import java.awt.BorderLayout;

/**
 * Shows what became of signing a connection tab's profile in.
 */
final class OpenImportAction implements Runnable {
   private final ContentPanel panel;

   OpenImportAction(ContentPanel panel) {
      this.panel = panel;
   }

   public final void run() {
      this.panel.removeAll();
      this.panel.add(this.panel.logPanel, BorderLayout.CENTER);
      ComponentSizer.revalidateAndRepaint(this.panel);
   }
}
