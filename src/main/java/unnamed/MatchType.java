package unnamed;

/**
 * Kinds of match a chat message handler is registered for.
 */
public enum MatchType
{
  OPTIONAL, ERROR, WEBCAM
}
