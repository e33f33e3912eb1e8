package unnamed;

/**
 * Names of the files a session keeps in its storage.
 */
public final class AppPaths {
	public static final String CACHE_FILE = StringDecoder.decode("");
	public static final String DEFAULT_DIR = StringDecoder.decode("");
	public static final String FILES_DIR = StringDecoder.decode("");
	public static final String LIST_DIR = StringDecoder.decode("");

	private AppPaths() {
	}
}
