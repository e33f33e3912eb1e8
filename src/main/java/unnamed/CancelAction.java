package unnamed;

final class CancelAction extends IconTextButton
{
   private ControlPanel owner;

   CancelAction(ControlPanel parent, String key, String icon)
   {
      super(key, icon);
      owner = parent;
   }

   @Override
   public final void onPress()
   {
      owner.getController().cancel();
   }

   @Override
   protected final void updateState()
   {
      setEnabled(owner.getController().isCancellable());
   }
}
