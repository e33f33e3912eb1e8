package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class KeyReleaseListener extends KeyAdapter {
   private SettingsPanel owner;

   KeyReleaseListener(SettingsPanel panel) {
      owner = panel;
   }

   @Override
   public final void keyReleased(KeyEvent evt) {
      owner.getSettings().compactLabel = owner.compactBox.getText();
   }
}
