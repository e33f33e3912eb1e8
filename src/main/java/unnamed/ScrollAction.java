package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ScrollAction implements ActionListener
{
	private HoverTimerListener listener;
	private boolean isLeft;

	ScrollAction( HoverTimerListener listener, boolean isLeft )
	{
		this.listener = listener;
		this.isLeft = isLeft;
	}

	public final void actionPerformed( ActionEvent e )
	{
		this.listener.owner.scroll( this.isLeft );
	}
}
