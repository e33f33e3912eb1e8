package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Shows a text component's menu, or the menu it hands the click to, on a popup click.
 */
final class MenuTriggerListener extends MouseAdapter
{
	private BaseMenu menu;

	MenuTriggerListener (BaseMenu menu)
	{
		this.menu = menu;
	}

	@Override
	public final void mouseClicked (MouseEvent event)
	{
		if (!ComponentSizer.isPopupTrigger (event))
			return;

		PopupMenu2 shown = this.menu.getItemAt (event);

		PopupHelper.show (shown != null ? shown : this.menu, event);
	}
}
