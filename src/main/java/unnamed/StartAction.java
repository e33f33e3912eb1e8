package unnamed;

final class StartAction extends IconTextButton
{
   private ControlPanel owner;

   StartAction(ControlPanel parent, String key, String icon)
   {
      super(key, icon);
      owner = parent;
   }

   @Override
   public final void onPress()
   {
      owner.getController().start();
   }

   @Override
   protected final void updateState()
   {
      setEnabled(owner.getController().canStart());
      setVisible(!owner.getController().isRunning());
   }
}
