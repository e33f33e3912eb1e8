package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ListItemActionListener implements ActionListener
{
	private ListItem item;

	ListItemActionListener(ListItem item)
	{
		this.item = item;
	}

	public final void actionPerformed(ActionEvent event)
	{
		item.dispose();
	}
}
