package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class EnterKeyListener3 extends KeyAdapter
{
   private NameEntryDialog dialog;

   EnterKeyListener3(NameEntryDialog nameEntryDialog)
   {
      this.dialog = nameEntryDialog;
   }

   @Override
   public final void keyPressed(KeyEvent keyEvent)
   {
      if(keyEvent.getKeyCode() == 10)
         this.dialog.onOk();

   }
}
