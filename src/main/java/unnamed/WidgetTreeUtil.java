package unnamed;

import java.awt.Component;
import java.awt.Container;

import javax.swing.Action;
import javax.swing.JMenu;

import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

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

  /** Hides a tray menu and its open submenus */
  public static void invalidateAll(Menu root)
  {
    for (MenuItem item : root.getItems())
    {
      if (item.getMenu() != null)
      {
        invalidateAll(item.getMenu());
      }
    }
    root.setVisible(false);
  }

  /** Enables each entry of a tray menu by whether its action may run now, before the menu shows */
  public static void updateAll(Menu root)
  {
    for (MenuItem item : root.getItems())
    {
      if (item.getData() instanceof Action)
      {
        item.setEnabled(((Action) item.getData()).isEnabled());
      }
      if (item.getMenu() != null)
      {
        updateAll(item.getMenu());
      }
    }
  }

  public static void invalidateAll(java.awt.Menu root)
  {
    root.removeNotify();
  }

  /** Enables each entry of a dock menu by whether its action may run now, before the menu shows */
  public static void updateAll(java.awt.Menu root)
  {
    for (int i = 0; i < root.getItemCount(); i++)
    {
      java.awt.MenuItem item = root.getItem(i);
      for (java.awt.event.ActionListener listener : item.getActionListeners())
      {
        if (listener instanceof Action)
        {
          item.setEnabled(((Action) listener).isEnabled());
        }
      }
      if (item instanceof java.awt.Menu)
      {
        updateAll((java.awt.Menu) item);
      }
    }
  }
}
