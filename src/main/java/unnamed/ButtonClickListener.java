package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;

/**
 * Switches a style chooser between the list of styles and the chosen style's own view.
 */
final class ButtonClickListener extends MouseAdapter
{
   private final TextFilter filter;
   private final JButton button;

   ButtonClickListener(TextFilter filter, JButton button)
   {
      this.filter = filter;
      this.button = button;
   }

   public final void mouseClicked(MouseEvent e)
   {
      if (this.button.isEnabled())
         this.filter.toggleListView();
   }
}
