package unnamed;

/**
 * Levels of the messages a session gives its host.
 */
public enum MessageLevel
{
  DEFAULT,
  ERROR,
  CLOSE,
  PERSIST,
  RESET,
  PROMPT;
  
  /** Whether this level is one of the given ones */
  public final boolean includes(MessageLevel... levels)
  {
    for (int i = 0; i < levels.length; i++) {
      if (levels[i] == this) {
        return true;
      }
    }
    return false;
  }
}
