package unnamed;

/**
 * An event of a channel a session routes.
 */
public interface ChannelEvent
{
  String getContent();

  int getMemberCount();

  CacheEntry[] getMembers();

  java.util.SortedSet getHighlights();

  java.util.SortedSet getAlerts();

  void send(CallRequest request);

  void sendMessage(String text);

  /** Sends the text to the window's own contact only */
  void sendToContact(String text);

  void setState(CacheEntry member, SessionState state);
}
