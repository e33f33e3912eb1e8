package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Enables a slider control's colour button only while its option is checked.
 */
final class EnabledStateListener implements ChangeListener {
   private SliderControl owner;

   EnabledStateListener(SliderControl owner) {
      this.owner = owner;
   }

   public final void stateChanged(ChangeEvent event) {
      this.owner.toggleButton2.setEnabled(this.owner.isSelected());
   }
}
