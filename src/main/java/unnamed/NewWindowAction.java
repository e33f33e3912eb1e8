package unnamed;

final class NewWindowAction extends PlaceholderAction {
   private ChatPanelOwner owner;

   NewWindowAction(ChatPanelOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      NewWindowDialog dialog;
      (dialog = new NewWindowDialog(this.owner.host)).setValues("", "", this.owner.host.getScreen().getInputText());
      dialog.setVisible(true);
   }
}
