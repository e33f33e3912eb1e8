package unnamed;

final class FinishAction extends IconTextButton
{
   private ControlPanel owner;

   FinishAction(ControlPanel parent, String key, String icon)
   {
      super(key, icon);
      owner = parent;
   }

   @Override
   public final void onPress()
   {
      owner.getController().finish();
   }

   @Override
   protected final void updateState()
   {
      setEnabled(owner.getController().isFinished());
      setVisible(owner.getController().isRunning());
   }
}
