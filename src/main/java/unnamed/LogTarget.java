package unnamed;

/**
 * Where a chat tab writes the messages it shows.
 */
public interface LogTarget {
	void info(String message);

	void log(CacheEntry contactEntry, Style style);

	void dispose();
}
