package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Timer;

final class HoverTimerListener extends MouseAdapter
{
	private Timer timer;
	final HoverTarget owner;

	public HoverTimerListener(HoverTarget owner, boolean isLeft)
	{
		this.owner = owner;
		this.timer = new Timer( 100, new ScrollAction( this, isLeft ) );
		this.timer.setInitialDelay( 0 );
	}

	@Override
	public final void mouseEntered(MouseEvent mouseEvent)
	{
		this.timer.start();
	}

	@Override
	public final void mouseExited(MouseEvent mouseEvent)
	{
		this.timer.stop();
	}
}
