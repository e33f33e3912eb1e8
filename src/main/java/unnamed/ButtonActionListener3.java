package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ButtonActionListener3 implements ActionListener
{
	private PopupMenuFactory dialog;

	ButtonActionListener3(PopupMenuFactory dialog)
	{
		this.dialog = dialog;
	}

	public final void actionPerformed(ActionEvent event)
	{
		ListItem[] items = dialog.getItems();
		for(int i = 0; i < items.length; i++)
		{
			items[i].dispose();
		}
	}
}
