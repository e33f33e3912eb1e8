package unnamed;

/**
 * Levels of the messages a session gives its host.
 */
public enum MessageLevel
{
  DEFAULT,
  ERROR
}
