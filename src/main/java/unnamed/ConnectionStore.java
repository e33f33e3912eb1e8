package unnamed;

import java.io.File;
import java.io.IOException;

public final class ConnectionStore
{

	public static HandlerList	registry	= new HandlerList();

	public ConnectionStore()
	{

	}

	public static void init()
	{

		Log.logInfo(StringDecoder.decode("")); //$NON-NLS-1$

		final int savedCount = ConnectionStore.scanDirectory(AppPaths2.getFile(StringDecoder.decode("")), true); //$NON-NLS-1$

		Log.logInfo(StringDecoder.decode("") + savedCount + StringDecoder.decode("")); //$NON-NLS-1$ //$NON-NLS-2$

		final int publicCount = ConnectionStore.scanDirectory(AppPaths2.getFile(StringDecoder.decode("")), false); //$NON-NLS-1$

		Log.logInfo(StringDecoder.decode("") + publicCount + StringDecoder.decode("")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static void reload()
	{

		ConnectionStore.registry.removeBackgroundHandlers();

		ConnectionStore.scanDirectory(AppPaths2.getFile(StringDecoder.decode("")), false); //$NON-NLS-1$
	}

	private static int scanDirectory(final File directory, final boolean lazy)
	{

		final File[] files = directory.listFiles();

		if (files == null)
		{
			System.err.println(StringDecoder.decode("") + directory); //$NON-NLS-1$

			return 0;
		}

		int count = 0;

		for (final File file : files)
		{
			try
			{
				if (!FileUtils2.isSystemFile(file))
				{
					count += ConnectionStore.loadFolder(file, lazy);
				}

				if (file.isDirectory() && !FileUtils2.isHiddenFile(file))
				{
					ConnectionStore.scanDirectory(file, lazy);
				}
			}
			catch (final Exception e)
			{
				System.err.println(StringDecoder.decode("") + file + StringDecoder.decode("")); //$NON-NLS-1$ //$NON-NLS-2$

				e.printStackTrace();
			}
		}

		return count;
	}

	private static int loadFolder(final File file, final boolean lazy) throws IOException, DetailedException
	{

		TokenReader reader;

		String name;

		if (FileUtils2.isArchive(file))
		{
			final byte[] entry = FileCopier.readEntry(file, StringDecoder.decode("")); //$NON-NLS-1$

			if (entry == null)
			{
				return 0;
			}

			reader = new TokenReader(new String(entry));

			name = FileUtils2.getBaseName(file);
		}
		else
		{
			if (!file.isDirectory())
			{
				return 0;
			}

			final File readFile = new File(file, StringDecoder.decode("")); //$NON-NLS-1$

			if (!readFile.isFile())
			{
				return 0;
			}

			reader = new TokenReader(readFile);

			name = file.getName();
		}

		int count = 0;

		while (reader.isNotStartDocument())
		{
			if (reader.isStartTagNamed(StringDecoder.decode(""))) //$NON-NLS-1$
			{
				if (AccessControl.isSupported(reader.getAttribute(StringDecoder.decode("")), null)) //$NON-NLS-1$
				{
					ConnectionStore.registerEntry(reader, file, name, lazy);

					++count;
				}
				else
				{
					final String details = StringDecoder.decode("") + reader.getAttribute(StringDecoder.decode("")) + StringDecoder.decode("") + file + " " + reader.getAttribute(StringDecoder.decode("")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

					AppLog.print(details);

					reader.skipElement();
				}
			}

			reader.next();
		}

		return count;
	}

	private static void registerEntry(final TokenReader reader, final File file, final String name, final boolean lazy)
	{

		final ContentItem entry = lazy ? new PlaceholderView() : new PackageListItem(name);

		entry.setColorText(reader.getAttribute(StringDecoder.decode(""))); //$NON-NLS-1$

		entry.setProtocol(reader.getAttribute(StringDecoder.decode(""))); //$NON-NLS-1$
		entry.setType(reader.getAttribute(StringDecoder.decode(""))); //$NON-NLS-1$

		entry.setName(reader.getAttribute(StringDecoder.decode(""))); //$NON-NLS-1$

		entry.setHidden(reader.isAttributeBlank(StringDecoder.decode(""))); //$NON-NLS-1$

		entry.setFileSource(file, reader.getAttribute(StringDecoder.decode(""))); //$NON-NLS-1$

		while (reader.isInsideSection(StringDecoder.decode(""))) //$NON-NLS-1$
		{
			if (reader.isStartTagNamed(StringDecoder.decode(""))) //$NON-NLS-1$
			{
				entry.addFromXml(reader);
			}

			reader.next();
		}

		if (entry.isError())
		{
			Log.error(StringDecoder.decode("") + file + ": " + entry); //$NON-NLS-1$ //$NON-NLS-2$

			return;
		}

		ConnectionStore.registry.add(entry);
	}

}
