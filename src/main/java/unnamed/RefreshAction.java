package unnamed;

final class RefreshAction extends PlaceholderAction {
   private ChatPanelOwner owner;

   RefreshAction(ChatPanelOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.host.getController().refresh();
   }
}
