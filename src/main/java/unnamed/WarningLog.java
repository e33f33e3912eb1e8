package unnamed;

/**
 * Where warnings about unexpected data go.
 */
public final class WarningLog {
	private WarningLog() {
	}

	public static void logWarning(String message) {
		Log.warning(message);
	}
}
