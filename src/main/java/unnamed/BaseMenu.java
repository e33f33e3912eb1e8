package unnamed;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.text.JTextComponent;

/**
 * Popup menu of a read-only text component, shown on a popup click in it; its copy item is found by its key.
 */
public class BaseMenu
		extends PopupMenu2
		implements MenuBuilder2
{
	private JTextComponent textComponent;

	private PopupState model = new PopupStateImpl (this);

	public BaseMenu (JTextComponent textComponent, byte kind)
	{
		this.textComponent = textComponent;

		new CommandMenuItem (this, StringDecoder.decode (""));

		textComponent.addMouseListener (new MenuTriggerListener (this));
	}

	public final JTextComponent getTextComponent ()
	{
		return this.textComponent;
	}

	public final PopupState getPopupState ()
	{
		return this.model;
	}

	public final MenuItemBase[] getEntries ()
	{
		List entries = new ArrayList ();

		for (Component component : getComponents ())
		{
			if (component instanceof MenuItemBase)
				entries.add (component);
		}

		return (MenuItemBase[]) entries.toArray (new MenuItemBase[0]);
	}

	public final PopupState getRootNode ()
	{
		return this.model;
	}
}
