package unnamed;

final class ResetAction2 extends IconTextButton
{
   private ControlPanel owner;

   ResetAction2(ControlPanel parent, String key, String icon)
   {
      super(key, icon);
      owner = parent;
   }

   @Override
   public final void onPress()
   {
      owner.getController().reset();
   }

   @Override
   protected final void updateState()
   {
      setEnabled(owner.getController().canReset());
   }
}
