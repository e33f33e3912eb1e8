package unnamed;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Holds an open window and brings it to the front; finds the open window of a title.
 */
final class MainFrameHolder
		implements ActionListener
{
	private Frame frame;

	private MainFrameHolder (Frame frame)
	{
		this.frame = frame;
	}

	/**
	 * Returns a menu whose item brings up the open window titled title, or null if no window has that title.
	 */
	static PopupMenu2 getFrameTitled (String title)
	{
		Frame[] frames = Frame.getFrames ();

		for (int i = 0; i < frames.length; i++)
		{
			if (frames[i].isShowing () && title.equals (frames[i].getTitle ()))
			{
				PopupMenu2 menu = new PopupMenu2 ();

				JMenuItem item = menu.add (title);
				item.addActionListener (new MainFrameHolder (frames[i]));

				return menu;
			}
		}

		return null;
	}

	public final void actionPerformed (ActionEvent e)
	{
		if (this.frame.getExtendedState () == Frame.ICONIFIED)
			this.frame.setExtendedState (Frame.NORMAL);

		this.frame.toFront ();
	}
}
