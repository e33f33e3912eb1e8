package unnamed;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Shows a tree node by the text of the object it holds.
 */
final class TreeNodeRenderer extends ThemedTreeCellRenderer
{
  protected final void configure(Object value, boolean expanded)
  {
    Object shown = value instanceof DefaultMutableTreeNode ? ((DefaultMutableTreeNode)value).getUserObject() : value;
    label.setText(String.valueOf(shown));
  }
}
