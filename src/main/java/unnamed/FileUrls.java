package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * URLs of local files.
 */
public final class FileUrls {
	public static URL getResource(String path) {
		try {
			return new File(path).toURI().toURL();
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(path, e);
		}
	}

	/** The URL of the named entry of a folder or of a zip file */
	public static URL getFileResource(File file, String name) {
		try {
			if (file.isDirectory()) {
				return new File(file, name).toURI().toURL();
			}
			return new URL("jar:" + file.toURI().toURL() + "!/" + name);
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(file.getPath(), e);
		}
	}
}
