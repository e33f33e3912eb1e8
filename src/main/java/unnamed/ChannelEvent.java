package unnamed;

/**
 * An event of a channel a session routes.
 */
public interface ChannelEvent
{
  /**
   * Returns the content the channel carries, or null while it has not arrived.
   */
  String getContent();
}
