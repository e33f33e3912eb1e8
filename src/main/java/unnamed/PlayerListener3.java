package unnamed;

import javax.media.ControllerClosedEvent;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.EndOfMediaEvent;
import javax.media.Time;

final class PlayerListener3 implements ControllerListener
{
	private RtpSender player;

	PlayerListener3 (RtpSender player)
	{
		this.player = player;
	}

	public final void controllerUpdate (ControllerEvent controllerEvent)
	{
		if (controllerEvent instanceof ControllerClosedEvent)
			this.player.failed = true;

		synchronized (this.player.stateLock)
		{
			this.player.stateLock.notifyAll ();
		}

		if (controllerEvent instanceof EndOfMediaEvent)
		{
			this.player.processor.setMediaTime (new Time (0L));

			this.player.processor.start ();
		}
	}
}
