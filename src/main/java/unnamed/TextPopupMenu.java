package unnamed;

import java.awt.event.MouseEvent;

import javax.swing.text.Element;

/**
 * Popup menu for a text component, with an extra item that is enabled while
 * text is selected.
 */
public final class TextPopupMenu
		extends BaseMenu
{
	Client context;

	private ChatOutput editor;

	private CommandMenuItem lookupItem;

    public TextPopupMenu (ChatOutput handler, Client context)
	{
    	super (handler, (byte) 0);

        this.editor = handler;
		this.context = context;

		init ();
    }

	private void init ()
	{
        this.addSeparator ();

        this.lookupItem = (CommandMenuItem) this.getPopupState ().findItem (StringDecoder.decode (""));
        this.lookupItem.addActionListener (new CopySelectionListener (this));
	}

	@Override
	public final PopupMenu2 getItemAt (MouseEvent e)
	{
		try
		{
			Element element = this.editor.elementAt (e.getPoint ());

			if (element != null)
			{
				int off = element.getStartOffset ();

				String text = this.editor.getDocument ().getText (0, this.editor.getDocument ().getLength ());

				String[] words = WordSplitter.split (text);

				for (String word : words)
				{
					int prev = 0;
					int next = 0;

					while ((next = text.indexOf (word, prev)) != -1)
					{
						prev = next + word.length ();

						if (off == next)
							return MainFrameHolder.getFrameTitled (word);
					}
				}
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace ();
		}

    	this.lookupItem.setEnabled (this.editor.getSelectedText () != null && this.editor.getSelectedText ().length () != 0);

        return super.getItemAt (e);
	}
}
