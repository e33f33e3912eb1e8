package unnamed;

/** Listener told when a request about an entry completed or failed. */
public interface Listener
{
   void onEvent(CacheEntry entry, EventType2 eventType, Object data);
}
