package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FileUtils
{
	public static final FileFilter	SUPPORTED_FILTER	= new DelegatingFileFilter();

	public FileUtils()
	{

	}

	public static boolean isSupported(final File file)
	{

		final String extension = FileUtils2.getExtension(file);

		return FileUtils.isSupportedExtension(extension);
	}

	private static boolean isSupportedExtension(final String extension)
	{

		if (extension != null)
		{
			return extension.equalsIgnoreCase(StringDecoder.decode("")) || extension.equalsIgnoreCase(StringDecoder.decode("")) || extension.equalsIgnoreCase(StringDecoder.decode("")) || extension.equalsIgnoreCase(StringDecoder.decode("")) || extension.equalsIgnoreCase(StringDecoder.decode("")) || extension.equalsIgnoreCase(StringDecoder.decode("")); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return false;
	}

	public static String getTypeDescription(final File file)
	{

		final String extension = FileUtils2.getExtension(file);

		String type = null;

		if (extension != null)
		{
			if (extension.equalsIgnoreCase(StringDecoder.decode("")) || extension.equalsIgnoreCase(StringDecoder.decode(""))) //$NON-NLS-1$ //$NON-NLS-2$
			{
				type = StringDecoder.decode(""); //$NON-NLS-1$
			}
			else if (extension.equalsIgnoreCase(StringDecoder.decode(""))) //$NON-NLS-1$
			{
				type = StringDecoder.decode(""); //$NON-NLS-1$
			}
			else if (extension.equalsIgnoreCase(StringDecoder.decode("")) || extension.equalsIgnoreCase(StringDecoder.decode(""))) //$NON-NLS-1$ //$NON-NLS-2$
			{
				type = StringDecoder.decode(""); //$NON-NLS-1$
			}
			else if (extension.equalsIgnoreCase(StringDecoder.decode(""))) //$NON-NLS-1$
			{
				type = StringDecoder.decode(""); //$NON-NLS-1$
			}
		}

		return type;
	}

	public static void createViewer(final File file, final boolean openFrame)
	{

		final Viewer viewer = new Viewer(file);

		if (openFrame)
		{
			viewer.openFrame();
		}

		viewer.reset();
	}

	public static File findFirstSupported(final File[] files)
	{

		final File file = FileUtils2.pickRandomFile(files, FileUtils.SUPPORTED_FILTER);

		return file;
	}

	public static File firstExisting(final File[] files)
	{
		for (final File file : files)
		{
			if (file != null && file.exists())
			{
				return file;
			}
		}
		return null;
	}

	public static File[] listSupported(final File folder, final boolean nested)
	{

		if ((folder == null) || !folder.isDirectory())
		{
			return new File[0];
		}

		if (nested)
		{
			final List<File> files = new ArrayList<File>();

			for (final File file : folder.listFiles())
			{
				if (file.isDirectory())
				{
					files.addAll(Arrays.asList(FileUtils.listSupported(file, true)));
				}
				else
				{
					if (FileUtils.isSupported(file))
					{
						files.add(file);
					}
				}
			}

			return files.toArray(new File[0]);
		}
		else
		{
			final File[] files = folder.listFiles(FileUtils.SUPPORTED_FILTER);

			return files;
		}
	}


	/** Whether the file's extension names an image format that can be read */
	public static boolean isImage(final File file)
	{
		final String extension = FileUtils2.getExtension(file);
		return extension != null && extension.length() > 0 && javax.imageio.ImageIO.getImageReadersBySuffix(extension).hasNext();
	}
}
