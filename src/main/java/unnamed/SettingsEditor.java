package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.List;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

/** A settings page editing a list of entries, read when the page is shown and saved when the settings are applied; a click ticks an entry, or chooses it when the list is not editable; files dropped on the list are added. */
abstract class SettingsEditor extends PanelBase implements Node2
{
	final boolean editable;
	boolean loading;
	final ListView dataView = new FileDropPane2( this );

	SettingsEditor( boolean editable, int height )
	{
		super( new BorderLayout() );
		this.editable = editable;
		this.dataView.setCellRenderer( new ListCellRenderer()
		{
			public Component getListCellRendererComponent( JList list, Object value, int index, boolean selected, boolean focused )
			{
				return ( (FileEntryPanel) value ).getToggleButton();
			}
		} );
		this.dataView.addMouseListener( new MouseAdapter()
		{
			@Override
			public void mouseClicked( MouseEvent event )
			{
				int index = ComponentSizer.rowAt( SettingsEditor.this.dataView, event.getPoint() );
				if ( index >= 0 )
					toggleEntry( index );
			}
		} );
		JPanel holder = new JPanel( new BorderLayout() );
		holder.add( PanelFactory.createScrollPane( this.dataView ) );
		holder.setPreferredSize( new Dimension( 0, height ) );
		add( holder );
	}

	final void toggleEntry( int index )
	{
		List items = this.dataView.getItems();
		FileEntryPanel entry = (FileEntryPanel) items.get( index );
		if ( this.editable )
		{
			entry.setSelected( !entry.isSelected() );
		}
		else
		{
			for ( int i = 0; i < items.size(); i++ )
				( (FileEntryPanel) items.get( i ) ).setSelected( i == index );
		}
		this.dataView.repaint();
	}

	final void addRow( String path )
	{
		this.dataView.addItem( new FileEntryPanel( path, this.editable, this.editable ) );
	}

	public final boolean isEditable()
	{
		return this.editable;
	}

	public final void handleSelect( Command settings )
	{
		reloadData();
	}

	public final void handleDrop( Event event )
	{
	}

	public final void handleAdd( Command settings, List changed )
	{
		saveData();
	}

	public final boolean canHandle( Command settings )
	{
		return false;
	}

	public abstract File getDataFile();

	public abstract void reloadData();

	public abstract void saveData();
}
