package unnamed;

import java.awt.Color;
import java.util.List;

public final class ConsoleInputPanel extends PanelBase implements Node2 {
   AppContext host;
   private CheckableState inputField;

   public ConsoleInputPanel(AppContext host) {
      this.host = host;
      this.init();
   }

   private void init() {
      this.inputField = new BoolSettingItem(this);
      this.inputField.setEditMode(true);
      this.inputField.setTextStyle(false, false, false, false, Color.black, StringDecoder.decode(""));
      this.add(this.inputField);
   }

   public final void handleAdd(Command command, List items) {
      if (this.inputField.isEditable()) {
         String text = this.inputField.getCurrentText();
         this.host.getStatusTask().setValue(text);
      }

   }

   public final boolean canHandle(Command command) {
      return false;
   }

   public final void handleDrop(Event event) {
   }

   public final void handleSelect(Command command) {
      String text = this.host.getStatusTask().getValue();
      if (text == null) {
         text = "";
      }

      this.inputField.setText(text);
   }
}
