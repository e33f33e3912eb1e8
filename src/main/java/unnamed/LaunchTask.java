package unnamed;

final class LaunchTask extends PlaceholderAction
{
   final ChatPanelOwner panelOwner;

   LaunchTask(ChatPanelOwner chatPanelOwner)
   {
      this.panelOwner = chatPanelOwner;
   }

   @Override
   public final void run()
   {
      if(panelOwner.owner.isBusy())
         return;

      if(Platform2.isAvailable())
         panelOwner.owner.getScreen().getOptionalPanel().loadAsync(StringCipher.decode(""));

      new ScanThread(this).start();
   }
}
