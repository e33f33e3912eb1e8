package unnamed;

import java.awt.Component;

final class RepaintStateUpdater implements UpdateListener
{
   private ControlPanel owner;

   RepaintStateUpdater(ControlPanel parent)
   {
      super();
      owner = parent;
   }

   public final void updateAll()
   {
      Component[] components = owner.getComponents();
      int length = components.length;
      for (int i = 0; i < length; i += 1)
      {
         Component component = components[i];
         if (component instanceof IconTextButton)
         {
            ((IconTextButton)component).updateState();
         }
      }
   }
}
