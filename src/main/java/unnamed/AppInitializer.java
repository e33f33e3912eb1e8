package unnamed;

import com.apple.mrj.MRJApplicationUtils;

import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Registers the Apple application menu handlers and installs the tool menu.
 */
public final class AppInitializer
{
	public static void init ()
	{
		try
		{
			MRJApplicationUtils.registerQuitHandler (new QuitHandler ());
			MRJApplicationUtils.registerPrefsHandler (new PreferencesHandler ());
			MRJApplicationUtils.registerAboutHandler (new AboutHandler ());
		}
		catch (Throwable t)
		{
			Log2.logError (StringDecoder.decode (""), t);
		}

		try
		{
			ToolMenuProvider menuProvider = new ToolMenuProvider (new PluginPopupMenu ());

			menuProvider.setTitle (StringDecoder.decode (""));

			DockBadge.applyDockMenu ((PluginPopupMenu) menuProvider.getMenu ());
		}
		catch (Throwable t)
		{
			t.printStackTrace ();
		}

		Border border = UIManager.getBorder (StringDecoder.decode (""));

		if (border != null)
			UIManager.put (StringDecoder.decode (""), border);
	}
}
