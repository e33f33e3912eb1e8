package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class OptionToggleListenerFive implements ChangeListener {
   private SettingsPanel owner;

   OptionToggleListenerFive(SettingsPanel panel) {
      owner = panel;
   }

   public final void stateChanged(ChangeEvent evt) {
      owner.getSettings().notifications = owner.skinBox.isSelected();
   }
}
