package unnamed;

final class FrameRateThread extends Thread
{

	private ListItem	owner;

	private int				sleepTime		= 0;

	private int				counter			= 0;

	FrameRateThread(final ListItem panel)
	{

		super();

		this.owner = panel;
	}

	@Override
	public final void run()
	{

		ListItem.trace(StringDecoder.decode("")); //$NON-NLS-1$

		final int targetFPS = ConfigStore.getInt(StringDecoder.decode("")); //$NON-NLS-1$

		this.sleepTime = 1000 / targetFPS;

		while ((this.owner.engine != null) && this.owner.engine.isRunning())
		{
			if (this.owner.isSlow)
			{
				this.owner.refresh();
			}

			try
			{
				this.sleep(this.sleepTime);
			}
			catch (final Exception e)
			{
				// ignored
			}

			++this.counter;

			// every 20 iterations, nudge the sleep time by the measured rate difference
			if (this.counter >= 20)
			{
				final int framesDrawn = (int) this.owner.frameCounter.getRate();

				Log.debug(StringDecoder.decode("") + framesDrawn + //$NON-NLS-1$
						StringDecoder.decode("") + this.owner.engine.getRenderCounter().getRate() + StringDecoder.decode("") + targetFPS); //$NON-NLS-1$ //$NON-NLS-2$

				int adjustment = 0;

				if (framesDrawn > this.owner.engine.getRenderCounter().getRate())
				{
					adjustment = (int) (framesDrawn - this.owner.engine.getRenderCounter().getRate());

					Log.debug(StringDecoder.decode("") + adjustment); //$NON-NLS-1$
				}
				else
				{
					if (framesDrawn != targetFPS)
					{
						adjustment = framesDrawn - targetFPS;

						Log.debug(StringDecoder.decode("") + adjustment); //$NON-NLS-1$
					}
				}

				final int clamped = MathUtil.clamp(adjustment, -10, 10);

				this.sleepTime += clamped;

				if (this.sleepTime < 10)
				{
					this.sleepTime = 10;
				}

				this.counter = 0;
			}
		}

		this.owner.refresh();

		ListItem.trace(StringDecoder.decode("")); //$NON-NLS-1$
	}

}
