package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class UpdateItemListener implements ItemListener
{
	private ItemFilter owner;

	UpdateItemListener(ItemFilter owner)
	{
		this.owner = owner;
	}

	public final void itemStateChanged(ItemEvent itemEvent)
	{
		this.owner.update();
	}
}
