package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class OptionToggleListenerTwo implements ChangeListener {
   private SettingsPanel owner;

   OptionToggleListenerTwo(SettingsPanel panel) {
      owner = panel;
   }

   public final void stateChanged(ChangeEvent evt) {
      owner.getSettings().showHidden = owner.showHiddenBox.isSelected();
   }
}
