package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class ItemDialog extends ContentDialog
{

	private List items;
	public ItemDialog(String s, String s1)
	{
		super(s, s1);
		items = new ArrayList();
	}
	public final ListItem[] getItems()
	{
		return (ListItem[])items.toArray(new ListItem[0]);
	}
	@Override
	public final String getDescription()
	{
		return (new StringBuilder()).append(StringDecoder.decode("")).append(title).toString();
	}
	private static ImageIcon defaultIcon()
	{
		return LocaleCatalog.loadIcon(StringDecoder.decode(""));
	}
	@Override
	public final Icon getIcon()
	{
		return defaultIcon();
	}
	public final boolean containsItem(String s)
	{
		ListItem alistitem[] = getItems();
		int i = alistitem.length;
		for(int j = 0; j < i; j++)
		{
			ListItem listitem = alistitem[j];
			if(StringUtil.equalsIgnoreCaseNullSafe(listitem.getName(), s))
				return true;
		}

		return false;
	}
	@Override
	public final void dispose()
	{
		super.dispose();
		items.clear();
		items = null;
	}
	public final void removeItem(ListItem listitem)
	{
		items.remove(listitem);
		getContentPanel().remove(listitem.getComponent());
		// close once the last item is gone
		if(getContentPanel().getComponentCount() == 0)
			close();
	}
	public final void addItem(ListItem listitem)
	{
		items.add(listitem);
		getContentPanel().add(listitem.getComponent());
	}
}
