package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

final class OptionCheckAction extends PlaceholderAction {
   private ChatPanelOwner owner;

   OptionCheckAction(ChatPanelOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void onAction(ActionEvent event) {
      JCheckBoxMenuItem source = (JCheckBoxMenuItem)event.getSource();
      this.owner.host.getSettings().setProperty(StringDecoder.decode(""), source.isSelected());
   }
}
