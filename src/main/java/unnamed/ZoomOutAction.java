package unnamed;

import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Makes the text of the chat input one point smaller.
 */
final class ZoomOutAction extends AbstractAction
{
     private KeyBindings owner;

     ZoomOutAction(KeyBindings owner)
     {
          this.owner = owner;
     }

     public final void actionPerformed(ActionEvent e)
     {
          Font font = owner.getTextPane().getFont();
          owner.getTextPane().setFont(font.deriveFont(Math.max(6f, font.getSize2D() - 1)));
     }
}
