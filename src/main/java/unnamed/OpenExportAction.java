package unnamed;

import java.awt.BorderLayout;

/**
 * Shows a connection tab's views once its profile is signed in.
 */
final class OpenExportAction implements Runnable {
   private final ContentPanel panel;

   OpenExportAction(ContentPanel panel) {
      this.panel = panel;
   }

   public final void run() {
      this.panel.removeAll();
      this.panel.add(this.panel.optionalPanel.getComponent(), BorderLayout.NORTH);
      this.panel.add(this.panel.viewHolder, BorderLayout.CENTER);
      this.panel.add(this.panel.contacts.panel.getPanel(), BorderLayout.WEST);
      this.panel.add(this.panel.getToolbar(), BorderLayout.SOUTH);
      this.panel.add(this.panel.getSummaryPanel(), BorderLayout.EAST);
      this.panel.updateOptionalPanel();
      ComponentSizer.revalidateAndRepaint(this.panel);
   }
}
