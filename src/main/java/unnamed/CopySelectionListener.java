package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CopySelectionListener implements ActionListener {
   private TextPopupMenu owner;

   CopySelectionListener(TextPopupMenu owner) {
      this.owner = owner;
   }

   public final void actionPerformed(ActionEvent event) {
      this.owner.context.copyToClipboard(this.owner.getTextComponent().getSelectedText());
   }
}
