package unnamed;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows what became of signing a connection tab's profile in.
 */
public final class ResultPanel extends JPanel {
   private final AppContext context;
   private final JLabel messageLabel = new JLabel();

   public ResultPanel(AppContext context) {
      super(new BorderLayout());
      this.context = context;
      this.add(this.messageLabel, BorderLayout.CENTER);
   }

   public final void relayEvent(SettingsFile profile, String message) {
      this.messageLabel.setText(message);
      this.messageLabel.setToolTipText(profile != null ? profile.getTitle() : null);
      if (this.context.getScreen() != null) {
         this.context.getScreen().openImport();
      }
   }
}
