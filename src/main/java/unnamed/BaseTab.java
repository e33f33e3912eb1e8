package unnamed;

import javax.swing.Icon;
import javax.swing.JMenuBar;
import javax.swing.JPopupMenu;

public abstract class BaseTab implements TabContent
{
	public String getTitle()
	{
		return null;
	}

	public String getLabel()
	{
		return null;
	}

	public void onActivated(TabHost target)
	{
	}

	public String getName()
	{
		return getLabel();
	}

	public void attach(TabHost host)
	{
		onActivated(host);
	}

	public void close()
	{
	}

	public Icon getIcon()
	{
		return null;
	}

	public String getDescription()
	{
		return null;
	}

	public JPopupMenu getPopupMenu()
	{
		return null;
	}

	public final JMenuBar getMenuBar()
	{
		return null;
	}

	public final void refresh()
	{
	}

	public void dispose()
	{
	}
}
