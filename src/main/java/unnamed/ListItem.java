package unnamed;

import javax.swing.JComponent;

/**
 * An entry of a client's item dialog; it shows itself in the dialog it is set to and leaves it when disposed.
 * It is a view of what a player plays: refreshed on each frame the player buffers, or at a steady frame rate when slow.
 */
public abstract class ListItem
{
	private final String name;
	private final String idString;
	private ItemDialog dialog;
	AbstractStreamReader engine;
	boolean isSlow = ConfigStore.getBoolean(StringDecoder.decode(""));
	final RateCounter frameCounter = new RateCounter();

	public ListItem(String name, String idString)
	{
		this.name = name;
		this.idString = idString;
	}

	public final String getName()
	{
		return name;
	}

	public final String getIdString()
	{
		return idString;
	}

	public abstract JComponent getComponent();

	abstract void refresh();

	static void trace(String message)
	{
		Log.debug(message);
	}

	public final void setDialog(ItemDialog dialog)
	{
		this.dialog = dialog;
		dialog.addItem(this);
	}

	public void dispose()
	{
		if(dialog != null)
		{
			ItemDialog owner = dialog;
			dialog = null;
			owner.removeItem(this);
		}
	}
}
