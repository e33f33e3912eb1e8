package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Puts one of the last messages entered in the chat input back into it, 0 being the newest.
 */
final class OpenRecentAction extends AbstractAction
{
     private KeyBindings owner;

     private int index;

     OpenRecentAction(KeyBindings owner, int index)
     {
          this.owner = owner;
          this.index = index;
     }

     public final void actionPerformed(ActionEvent e)
     {
          String text = owner.getRecentText(index);
          if (text == null || !owner.isEditable())
          {
               return;
          }
          if (owner.isMarkupEnabled())
          {
               owner.setMarkupText(text);
          }
          else
          {
               owner.setText(text);
          }
          owner.select(owner.getText().length(), owner.getText().length());
     }
}
