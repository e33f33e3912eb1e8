package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class OptionToggleListener implements ChangeListener {
   private SettingsPanel owner;

   OptionToggleListener(SettingsPanel panel) {
      owner = panel;
   }

   public final void stateChanged(ChangeEvent evt) {
      owner.getSettings().autoStart = owner.autoStartBox.isSelected();
   }
}
