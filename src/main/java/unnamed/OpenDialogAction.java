package unnamed;

import java.awt.BorderLayout;

/**
 * Shows a connection tab's profile editor with the given profile and edition selected, and beside it the webcam's picture to save to a chosen file.
 */
final class OpenDialogAction implements Runnable {
   final ContentPanel panel;
   private final Edition edition;
   private final String profileName;

   OpenDialogAction(ContentPanel panel, Edition edition, String profileName) {
      this.panel = panel;
      this.edition = edition;
      this.profileName = profileName;
   }

   public final void run() {
      this.panel.statusPanel.reloadProfileNames();
      this.panel.statusPanel.selectProfile(this.profileName);
      if (this.edition != null) {
         this.panel.statusPanel.selectEdition(this.edition);
      }
      this.panel.removeAll();
      this.panel.add(this.panel.statusPanel, BorderLayout.CENTER);
      ComponentSizer.revalidateAndRepaint(this.panel);
      ExportFileHandler picture = new ExportFileHandler(this);
      picture.setVisible(true);
      picture.start();
   }
}
