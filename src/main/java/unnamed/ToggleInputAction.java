package unnamed;

final class ToggleInputAction extends PlaceholderAction {
   private ChatPanelOwner owner;

   ToggleInputAction(ChatPanelOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.host.getScreen().toggleInputArea();
   }
}
