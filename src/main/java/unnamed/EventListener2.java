package unnamed;

/**
 * Told what happened to the session of an entry, such as data offered or received from it.
 */
public interface EventListener2
{
    void onEvent(String name, CacheEntry source, SessionState state, Object data, Object detail);
}
