package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * Selects the chat tab at a position of the tabbed pane holding the chat input.
 */
final class SelectTabAction extends AbstractAction
{
     private KeyBindings owner;

     private int index;

     SelectTabAction(KeyBindings owner, int index)
     {
          this.owner = owner;
          this.index = index;
     }

     public final void actionPerformed(ActionEvent e)
     {
          // the chat tabs hold the chat input's own tabbed pane
          JTabbedPane tabs = (JTabbedPane) SwingUtilities.getAncestorOfClass(JTabbedPane.class, owner.owner.getComponent());
          if (tabs != null && index < tabs.getTabCount())
          {
               tabs.setSelectedIndex(index);
          }
     }
}
