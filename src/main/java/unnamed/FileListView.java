package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The files of a file-backed list, each ticked while listed; files dropped on it are added. */
final class FileListView extends SettingsEditor
{
	private FileBackedList list;
	private FileListModel model;

	FileListView( FileBackedList list, FileListModel model )
	{
		super( true, 200 );
		this.list = list;
		this.model = model;
	}

	/** Shows the list's paths */
	final void build()
	{
		this.loading = true;
		this.model.clear();
		for ( int i = 0; i < this.list.size(); i++ )
			this.model.addElement( this.list.get( i ) );
		reloadData();
		this.loading = false;
		this.dataView.repaint();
	}

	@Override
	public final File getDataFile()
	{
		return this.list.getFile();
	}

	@Override
	public final void reloadData()
	{
		if ( this.model == null )
			return;
		List rows = new ArrayList();
		for ( int i = 0; i < this.model.size(); i++ )
			rows.add( new FileEntryPanel( (String) this.model.get( i ), true, true ) );
		this.dataView.setItems( rows );
	}

	/** The list is kept when its page is closed */
	@Override
	public final void removeNotify()
	{
		super.removeNotify();
		saveData();
	}

	/** Keeps the ticked paths as the list */
	@Override
	public final void saveData()
	{
		this.list.clear();
		List rows = this.dataView.getItems();
		for ( int i = 0; i < rows.size(); i++ )
			if ( ( (FileEntryPanel) rows.get( i ) ).isSelected() )
				this.list.add( ( (FileEntryPanel) rows.get( i ) ).getPath() );
		try
		{
			this.list.write();
		}
		catch ( IOException e )
		{
			Log2.logThrowable( e );
		}
	}
}
