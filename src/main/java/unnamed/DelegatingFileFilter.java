package unnamed;

import java.io.File;
import java.io.FileFilter;

final class DelegatingFileFilter implements FileFilter
{
	public final boolean accept(final File file)
	{
		return FileUtils.isSupported(file);
	}
}
