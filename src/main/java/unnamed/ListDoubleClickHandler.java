package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** A double click on the account list adds an account. */
final class ListDoubleClickHandler extends MouseAdapter
{
	private ListPanel panel;

	ListDoubleClickHandler(ListPanel panel)
	{
		this.panel = panel;
	}

	@Override
	public final void mouseClicked(MouseEvent event)
	{
		if (event.getClickCount() == 2)
		{
			panel.handleAdd(null, null);
			panel.handleSelect(null);
		}
	}
}
