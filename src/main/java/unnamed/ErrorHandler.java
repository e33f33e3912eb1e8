package unnamed;

/**
 * Handles a failed cache sync: the signature is dropped so that the next sync fetches everything.
 */
public final class ErrorHandler {
	private final CacheFileManager manager;

	public ErrorHandler(CacheFileManager manager) {
		this.manager = manager;
	}

	public final void handleError(Exception e) {
		manager.log(StringDecoder.decode("") + e);
		manager.clear();
	}
}
