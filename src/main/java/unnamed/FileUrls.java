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
}
