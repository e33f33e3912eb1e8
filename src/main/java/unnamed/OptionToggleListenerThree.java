package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class OptionToggleListenerThree implements ChangeListener {
   private SettingsPanel owner;

   OptionToggleListenerThree(SettingsPanel panel) {
      owner = panel;
   }

   public final void stateChanged(ChangeEvent evt) {
      owner.getSettings().confirmExit = owner.confirmExitBox.isSelected();
   }
}
