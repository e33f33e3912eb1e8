package unnamed;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

/**
 * Shows popup menus at a mouse event or at a point of a component.
 */
public final class PopupHelper
{
    /** Shows the menu where the mouse is; a component that has no menu gives null */
    public static void show(JPopupMenu menu, MouseEvent e)
    {
        if (menu != null)
        {
            menu.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    public static void showPopup(JPopupMenu menu, MouseEvent e)
    {
        show(menu, e);
    }

    public static void show(JPopupMenu menu, Component invoker)
    {
        show(menu, invoker, null);
    }

    public static void show(JPopupMenu menu, Component invoker, Point location)
    {
        if (location == null)
        {
            location = new Point(0, invoker.getHeight() / 2);
        }
        menu.show(invoker, location.x, location.y);
    }
}
