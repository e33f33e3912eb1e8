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

  /**
   * Returns how many members the channel has.
   */
  int getMemberCount();

  /**
   * Returns the channel's current members.
   */
  CacheEntry[] getMembers();

  /**
   * Returns the members' names that highlighted the local user, in order.
   */
  java.util.SortedSet getHighlights();

  /**
   * Returns the members' names that raised an alert, in order.
   */
  java.util.SortedSet getAlerts();

  /**
   * Sends a call invitation to the channel's members.
   */
  void send(CallRequest request);

  /**
   * Sends a message to the channel's members.
   */
  void sendMessage(String text);

  /**
   * Sets whether a member is active in the channel and tells the channel's listeners.
   */
  void setState(CacheEntry member, SessionState state);
}
