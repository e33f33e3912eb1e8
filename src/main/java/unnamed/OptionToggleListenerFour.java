package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class OptionToggleListenerFour implements ChangeListener {
   private SettingsPanel owner;

   OptionToggleListenerFour(SettingsPanel panel) {
      owner = panel;
   }

   public final void stateChanged(ChangeEvent evt) {
      owner.getSettings().compact = owner.compactBox.isSelected();
   }
}
