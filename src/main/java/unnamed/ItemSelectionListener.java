package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ItemSelectionListener implements ItemListener {
   private SettingsPanel owner;

   ItemSelectionListener(SettingsPanel panel) {
      owner = panel;
   }

   public final void itemStateChanged(ItemEvent evt) {
      if (evt.getStateChange() == 1 && !owner.updating) {
         owner.getSettings().skin = owner.skinBox.getSelectedValue();
         if (owner.skinBox.isSelected()) {
            ThemeRegistry.applySkin(owner.skinBox.getSelectedValue());
         }
      }
   }
}
