package unnamed;

import com.apple.mrj.MRJPrefsHandler;

/**
 * Opens the current connection tab's preferences when Preferences is picked in the Mac application menu.
 */
final class PreferencesHandler implements MRJPrefsHandler
{
	public final void handlePrefs ()
	{
		AppContext tab = Environment.getCurrentTab ();

		if (tab != null)
			tab.getScreen ().openPreferences ();
	}
}
