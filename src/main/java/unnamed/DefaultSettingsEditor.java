package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

final class DefaultSettingsEditor extends SettingsEditor
{
	DefaultSettingsEditor()
	{
		super( false, 140 );
	}



	@Override
	public final File getDataFile()
	{
		return null;
	}

	@Override
	public final void reloadData()
	{
		String searchedDirs = ConfigStore.keySixteenth.getProperty( "" );
		List addList = new ArrayList();
		for ( String fileDef : StringUtil.splitWithEmpty( searchedDirs, "\n", false ))
		{
			boolean top = fileDef.startsWith( StringCipher.decrypt( "" ));
			String path =
				fileDef.substring(
					fileDef.indexOf( " " ) + 1
				);
			addList.add(
				new FileEntryPanel( path, top, this.isEditable() )
			);
		}
		this.dataView.setItems( addList );
	}

	@Override
	public final void saveData()
	{
		StringBuffer buf = new StringBuffer();
		for ( FileEntryPanel dir : (List<FileEntryPanel>) this.dataView.getItems() )
		{
			buf.append( dir.isSelected() + " " + dir.getPath() + "\n" );
		}
		ConfigStore.keySixteenth.setValue( buf.toString() );
	}
}
