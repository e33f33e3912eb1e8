package unnamed;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * The tab listing the pending requests, one row each.
 */
public final class PendingPanel extends BasePanel
{
	private final List items = new ArrayList();
	private final JPanel listPanel = new JPanel();

	public PendingPanel()
	{
		super();
		listPanel.setLayout(new BoxLayout(listPanel, BoxLayout.Y_AXIS));
		JPanel top = new JPanel(new BorderLayout());
		top.add(listPanel, BorderLayout.NORTH);
		setLayout(new BorderLayout());
		add(PanelFactory.createScrollPane(top), BorderLayout.CENTER);
	}

	public final void add(PendingItem item)
	{
		items.add(item);
		listPanel.add(item.getComponent());
		ComponentSizer.revalidateAndRepaint(listPanel);
	}

	public final void remove(PendingItem item)
	{
		items.remove(item);
		listPanel.remove(item.getComponent());
		ComponentSizer.revalidateAndRepaint(listPanel);
	}

	public final boolean isEmpty()
	{
		return items.isEmpty();
	}

	public final void refresh(Client source)
	{
		Iterator iter = items.iterator();
		while(iter.hasNext())
		{
			PendingItem item = (PendingItem)iter.next();
			if(StringUtil.equalsIgnoreCaseNullSafe(source.getIdString(), item.getIdString()))
			{
				item.refresh();
			}
		}
		ComponentSizer.revalidateAndRepaint(listPanel);
	}
}
