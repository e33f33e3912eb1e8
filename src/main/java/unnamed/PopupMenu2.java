package unnamed;

import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

/**
 * Popup menu that may hand a click over to another menu.
 */
public class PopupMenu2
		extends JPopupMenu
{
	/**
	 * Returns the menu to show for the click e: this one, unless a subclass picks another.
	 */
	public PopupMenu2 getItemAt (MouseEvent e)
	{
		return this;
	}
}
