package unnamed;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;

/** A list of labels kept in its own model. */
public class ListView extends JList
{
	private final DefaultListModel model;

	public ListView()
	{
		super(new DefaultListModel());
		model = (DefaultListModel) getModel();
		setCellRenderer(new DefaultListCellRenderer()
		{
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focused)
			{
				return super.getListCellRendererComponent(list, value instanceof JLabel ? ((JLabel) value).getText() : value, index, selected, focused);
			}
		});
	}

	public final void clear()
	{
		model.clear();
	}

	public final void addItem(Object item)
	{
		model.addElement(item);
	}

	public void addItem(JComponent item)
	{
		model.addElement(item);
	}

	public final void addElement(Object item)
	{
		model.addElement(item);
	}

	/** Removes the entries at the given indexes; a negative index is skipped. */
	public final void remove(int[] indexes)
	{
		int[] sorted = (int[]) indexes.clone();
		Arrays.sort(sorted);
		for (int i = sorted.length - 1; i >= 0; i--)
			if (sorted[i] >= 0 && sorted[i] < model.getSize())
				model.remove(sorted[i]);
	}

	/** Shows the given entries in place of the current ones. */
	public void setItems(List items)
	{
		model.clear();
		for (int i = 0; i < items.size(); i++)
			model.addElement(items.get(i));
	}

	public final List getItems()
	{
		List items = new ArrayList();
		for (int i = 0; i < model.getSize(); i++)
			items.add(model.getElementAt(i));
		return items;
	}
}
