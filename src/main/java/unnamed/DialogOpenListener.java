package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

/**
 * Opens the chosen style of a style chooser in a dialog of its own.
 */
final class DialogOpenListener extends MouseAdapter
{
   private final TextFilter filter;

   DialogOpenListener(TextFilter filter)
   {
      this.filter = filter;
   }

   public final void mouseClicked(MouseEvent e)
   {
      ContentItem style = this.filter.getSelectedEntry();
      if (style != null)
         JOptionPane.showMessageDialog(this.filter, style.buildPanel(), this.filter.getTitle(), JOptionPane.PLAIN_MESSAGE);
   }
}
