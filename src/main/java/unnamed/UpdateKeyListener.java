package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class UpdateKeyListener extends KeyAdapter
{
	private ItemFilter owner;

	UpdateKeyListener(ItemFilter owner)
	{
		this.owner = owner;
	}

	@Override
	public final void keyReleased(KeyEvent keyEvent)
	{
		this.owner.update();
	}
}
