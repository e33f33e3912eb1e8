package unnamed;

import com.apple.mrj.MRJAboutHandler;

/**
 * Shows the About box when About is picked in the Mac application menu.
 */
final class AboutHandler implements MRJAboutHandler
{
	public final void handleAbout ()
	{
		new AboutDialog (Environment.instance).setVisible (true);
	}
}
