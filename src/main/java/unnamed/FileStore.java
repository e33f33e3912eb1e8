package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FileStore
{
	public static File resolveFile(String entryForFiles)
	{
		File primaryFile;
		if ( ( primaryFile = getPrimaryFile( entryForFiles ) ).exists() )
		{
			Log.warning( StringDecoder.decode( "" ) + entryForFiles + StringDecoder.decode( "" ) );
			return primaryFile;
		}
		else
		{
			return getBackupFile( entryForFiles );
		}
	}

	private static File getBackupFile(String entryForFiles)
	{
		return new File( AppPaths2.getFileFor( entryForFiles ), StringDecoder.decode( "" ) );
	}

	private static File getPrimaryFile(String entryId)
	{
		return new File( AppPaths2.getFileFor( entryId ), StringDecoder.decode( "" ) );
	}

	public static boolean hasFile(String store)
	{
		return !AppPaths2.isPublicKey( store ) ? false : resolveFile( store ).isFile();
	}

	// Moves the current file aside, writes the new one and keeps the old copy if the new one shrank to less than half
	public static void swapFiles(String entryId, XmlNode entryXml)
	{
		File backupFile;
		if ( FileUtils2.hasContent( backupFile = getBackupFile( entryId ) ) )
		{
			backupFile.renameTo( getPrimaryFile( entryId ) );
		}

		entryXml.saveToFile( backupFile );
		AppGlobals.infoLog.log( StringDecoder.decode( "" ) + backupFile + " (" + backupFile.length() + ")" );
		File primaryFile = getPrimaryFile( entryId );
		if ( Platform2.canSwapAtomically() && backupFile.length() < primaryFile.length() / 2L )
		{
			Log.debug( StringDecoder.decode( "" ) + backupFile.length() + StringDecoder.decode( "" ) + primaryFile.length() );
			backupFile.renameTo( new File( backupFile.getParentFile(), StringDecoder.decode( "" ) ) );
			primaryFile.renameTo( backupFile );
		}
		else
		{
			AppGlobals.infoLog.log( StringDecoder.decode( "" ) );
			primaryFile.delete();
		}

	}

	// The names of the stored profiles, none when the folder can not be read
	public static String[] getProfileNames()
	{
		String[] names = listFiles2();
		return names != null ? names : new String[0];
	}

	public static String[] listFiles2()
	{
		List<String> names = new ArrayList<String>();
		File[] files;
		if ( ( files = AppPaths2.getDirectory( StringDecoder.decode( "" ) ).listFiles() ) == null )
		{
			return null;
		}
		else
		{
			File[] candidates = files;
			int count = files.length;

			for ( int index = 0; index < count; ++index )
			{
				File file = candidates[index];
				if ( hasFile( file.getName() ) )
				{
					names.add( file.getName() );
				}
			}

			Collections.sort(names);
			return (String[]) names.toArray( new String[0] );
		}
	}
}
