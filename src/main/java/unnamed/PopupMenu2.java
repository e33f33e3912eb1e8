package unnamed;

import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

/**
 * Popup menu that may hand a click over to another menu.
 */
public class PopupMenu2
		extends JPopupMenu
{
	public PopupMenu2 getItemAt (MouseEvent e)
	{
		return this;
	}
}
