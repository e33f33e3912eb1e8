package unnamed;

import com.apple.mrj.MRJQuitHandler;

/**
 * Ends the application, as its own exit does, when Quit is picked in the Mac application menu.
 */
final class QuitHandler implements MRJQuitHandler
{
	public final void handleQuit ()
	{
		Environment.requestExit ();
	}
}
