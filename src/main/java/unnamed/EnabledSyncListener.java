package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class EnabledSyncListener implements ChangeListener
{
   private OptionsPanel owner;

   EnabledSyncListener(OptionsPanel owner)
   {
      super();
      this.owner = owner;
   }

   public final void stateChanged(ChangeEvent e)
   {
      owner.dependentControl.setEnabled(owner.toggleBox.isSelected());
   }
}
