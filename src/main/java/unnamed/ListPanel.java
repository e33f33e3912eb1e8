package unnamed;

import java.awt.BorderLayout;
import java.util.List;
import java.util.Set;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Panel for configuring and modifying the account list.
 * Uses a <b>ListView</b> for rendering the list.
 */
public final class ListPanel extends PanelBase implements Node2
{
	/** list which shows the entries */
	ListView	serverList;

	/** creates a new ListPanel */
	public ListPanel()
	{	buildUi();   }

	/** build user interface */
	private void buildUi()
	{
		setLayout(new BorderLayout());

		// create list panel
		serverList		= new ListView();

		// build the scrollable list
		{
			serverList.addMouseListener(new ListDoubleClickHandler(this));

			JScrollPane scroller = PanelFactory.createScrollPane(serverList);
			ComponentSizer.setFixedSize(scroller, 500, 180);
			add(scroller,StringDecoder.decode(""));
		}

		// build the button panel
		{
			JPanel sub = new JPanel();

			JButton add = null;
			JButton del = null;

			sub.setAlignmentY(0.5f);
			sub.setLayout(new BoxLayout(sub, BoxLayout.Y_AXIS));
			sub.add(add = new JButton(LocaleCatalog
					.loadIcon
					(StringDecoder.decode
									(""))));
			add.addActionListener(new AddItemListener(this));

			sub.add(del = new JButton(LocaleCatalog
					.loadIcon
					(StringDecoder.decode
									(""))));
			del.addActionListener(new RemoveItemListener(this));

			add(PanelFactory.wrapInPanel(sub),StringDecoder.decode(""));

		}
	}

	public boolean canHandle(Command command)
	{
		return false;
	}

	/** drop handler, does nothing */
	public void handleDrop(Event e)
	{
	}

	/** select called - populate with the configured account names */
	public void handleSelect(Command command)
	{
		serverList.clear();

		for (String s: (Set<String>) ConfigStore.accounts.keySet())
			serverList.addItem(new JLabel(s));
	}

	/** add handler */
	public void handleAdd(Command select, List selectedItems)
	{	ActionRegistry.addAccount.execute();  }
}
