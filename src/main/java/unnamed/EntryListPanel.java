package unnamed;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public abstract class EntryListPanel extends BaseTab
{
	public static boolean verbose = ConfigStore.getBoolean( StringDecoder.decode( "" ) );
	private JPanel listPanel;
	private MouseAdapter mouseListener;
	private JScrollPane scrollPane;
	private List entries;

	public EntryListPanel()
	{
		this.entries = new ArrayList();
		this.listPanel = new JPanel();
		this.listPanel.setLayout( new BoxLayout( this.listPanel, 1 ) );
		this.mouseListener = new MouseSelectHandler(this);
		JPanel container = new JPanel( new BorderLayout() );
		container.add( this.listPanel, StringDecoder.decode( "" ) );
		this.scrollPane = PanelFactory.createScrollPane(container , 80 );
		this.reload();
	}

	@Override
	public final String getTitle()
	{
		return "";
	}

	@Override
	public final Icon getIcon()
	{
		return LocaleCatalog.loadIcon( StringDecoder.decode( "" ) );
	}

	public final JComponent getComponent()
	{
		return this.scrollPane;
	}

	private void clear()
	{
		Iterator iter = this.entries.iterator();

		while ( iter.hasNext() )
		{
			((EntryView) iter.next() ).dispose();
		}

		this.entries.clear();
		this.listPanel.removeAll();
	}

	@Override
	public final void dispose()
	{
		this.clear();
	}

	public final void reload()
	{
		this.clear();
		Iterator iter = NameRegistry.registeredNames.iterator();

		while ( true )
		{
			String name;
			do
			{
				do
				{
					if ( !iter.hasNext() )
					{
						this.layoutEntries();
						return;
					}

					name = (String) iter.next();
				}
				while ( !NameRegistry.isFlagged( name ) );
			}
			while ( !NameRegistry.isRegistered( name ) );

			EntryView entry = new EntryView( NameRegistry.lookup( name ), this.mouseListener, (byte) 0 );
			this.listPanel.add( entry );
			this.entries.add( entry );
		}
	}

	private void layoutEntries()
	{
		ComponentSizer.revalidateAndRepaint( this.listPanel );
	}

	public abstract void onItemChosen( String entryId );
}
