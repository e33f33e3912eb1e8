package unnamed;

import java.awt.BorderLayout;

/**
 * Shows a connection tab's sign-in status while its profile signs in.
 */
final class OpenPreferencesAction implements Runnable {
   private final ContentPanel panel;

   OpenPreferencesAction(ContentPanel panel) {
      this.panel = panel;
   }

   public final void run() {
      this.panel.commandPanel.refresh();
      this.panel.removeAll();
      this.panel.add(this.panel.commandPanel, BorderLayout.CENTER);
      ComponentSizer.revalidateAndRepaint(this.panel);
   }
}
