package unnamed;

/**
 * What happened to a channel or one of its members, as a chat window is told.
 */
public enum ChannelEventType {
  OPENED, LOADED, MEMBERS_LIST, COUNT_CHANGED, NICK_CHANGED, TOPIC_CHANGED, MODE_CHANGED,
  USER_JOINED, USER_LEFT, USER_KICKED, USER_QUIT, MENTIONED, MENTION_CLEARED
}
