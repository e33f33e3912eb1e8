package unnamed;

final class ResetThread extends Thread
{
	private StartupListener controller;

	ResetThread(StartupListener controller)
	{
		this.controller = controller;
	}

	// Waits until loading has finished, then resets the owner
	@Override
	public final void run()
	{
		try
		{
			while ( this.controller.owner.loader != null )
			{
				Thread.sleep( 200L );
			}
		}
		catch (Exception ignored)
		{
		}

		this.controller.owner.reset();
		if ( ConfigStore.getBoolean( StringDecoder.decode( "" ) ) )
		{
			this.controller.owner.notifier.setEnabled( false );
		}

	}
}
