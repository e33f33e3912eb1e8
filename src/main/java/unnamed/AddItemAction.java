package unnamed;

import javax.swing.JOptionPane;

final class AddItemAction extends PlaceholderAction {
   private ChatPanelOwner owner;

   AddItemAction(ChatPanelOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      String input;
      if (FileCheck.isValid(input = JOptionPane.showInputDialog(Messages.getText(StringDecoder.decode("")), ""))) {
         // a contact listed already stays as it is
         if (this.owner.host.getCache().get(input, ChannelKind.NORMAL) == null) {
            CacheEntry entry = this.owner.host.createEntry(input);
            this.owner.host.addEntry(entry);
         }
      }

   }
}
