package unnamed;

/**
 * A plugin a session offers for a channel event.
 */
public interface Plugin
{
}
