package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Saves what an address holds to a file.
 */
public final class Downloader
{
	/** Returns false when the address can't be read or the file not written; a partly written file is removed */
	public static boolean download(final URL url, final File file) {
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null && !FileUtils2.ensureDirectoryExists(parent)) {
			return false;
		}
		try {
			InputStream in = url.openStream();
			try {
				OutputStream out = new FileOutputStream(file);
				try {
					AudioConverter.convertToStream(in, out);
				} finally {
					out.close();
				}
			} finally {
				in.close();
			}
			return true;
		} catch (Exception e) {
			Log2.logThrowable(e);
			file.delete();
			return false;
		}
	}
}
