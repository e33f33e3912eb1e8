package unnamed;

/**
 * Listener interface for incoming messages
 */
public interface MessageListener
{
	/** called when a message arrives. */
	public void onMessage(CacheEntry contact, Request2 msg);
}
