package unnamed;

/**
 * Hears what a player does; each event does nothing unless a listener overrides it.
 */
abstract class PlayerListener2
{

	public void onBuffering()
	{
	}

}
