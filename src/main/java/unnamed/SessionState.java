package unnamed;

/**
 * What happened to an entry of a session: joined, a message, (in)active, changed, or a request completed.
 */
public final class SessionState {
  public static final SessionState JOIN = new SessionState();
  public static final SessionState MESSAGE = new SessionState();
  public static final SessionState ACTIVE = new SessionState();
  public static final SessionState INACTIVE = new SessionState();
  public static final SessionState ENTRY_CHANGED = new SessionState();
  public static final SessionState COMPLETED = new SessionState();
}
