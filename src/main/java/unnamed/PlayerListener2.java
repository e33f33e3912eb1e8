package unnamed;

/**
 * Hears what a player does; each event does nothing unless a listener overrides it.
 */
abstract class PlayerListener2
{

	/** The player waits for data to come before it goes on */
	public void onBuffering()
	{
	}

}
