package unnamed;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JMenu;

/**
 * Walks a menu's widget tree.
 */
public final class WidgetTreeUtil
{
  public static void invalidateAll(Container root)
  {
    invalidateTree(root);
    root.validate();
    root.repaint();
  }

  private static void invalidateTree(Component component)
  {
    component.invalidate();
    if (component instanceof JMenu)
    {
      invalidateTree(((JMenu) component).getPopupMenu());
    }
    if (component instanceof Container)
    {
      for (Component child : ((Container) component).getComponents())
      {
        invalidateTree(child);
      }
    }
  }
}
