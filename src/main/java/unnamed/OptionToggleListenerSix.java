package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class OptionToggleListenerSix implements ChangeListener {
   private SettingsPanel owner;

   OptionToggleListenerSix(SettingsPanel panel) {
      owner = panel;
   }

   public final void stateChanged(ChangeEvent evt) {
      owner.getSettings().darkMode = owner.darkModeBox.isSelected();
   }
}
