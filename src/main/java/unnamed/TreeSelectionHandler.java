package unnamed;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * Shows the details of the style chosen in a style chooser's tree.
 */
final class TreeSelectionHandler implements TreeSelectionListener
{
   private final TextFilter filter;

   TreeSelectionHandler(TextFilter filter)
   {
      this.filter = filter;
   }

   public final void valueChanged(TreeSelectionEvent e)
   {
      this.filter.refreshDetails();
   }
}
