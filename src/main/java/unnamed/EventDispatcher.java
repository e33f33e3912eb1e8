package unnamed;

/**
 * Reports a session's connection events: each is logged and recorded in the session's connection state.
 */
public final class EventDispatcher
{
  private Session2 session;
  private final ProfileSettings settings;
  
  public EventDispatcher(Session2 session, ProfileSettings settings)
  {
    this.session = session;
    this.settings = settings;
  }
  
  public final ProfileSettings getSettings()
  {
    return settings;
  }
  
  public final synchronized void fireState(ConnectionEvent event)
  {
    if (session == null) {
      return;
    }
    AppGlobals.logger.log(session.getProfileName() + ": " + event);
    session.getConnectionState().setConnectionEvent(event);
  }
  
  public final synchronized void fire(ConnectionEvent event, String reason, boolean reconnectable)
  {
    if (session == null) {
      return;
    }
    AppGlobals.logger.log(session.getProfileName() + ": " + event + " " + reason + " " + reconnectable);
    session.getConnectionState().setConnectionEvent(event);
  }
  
  /** Reports an event with the detail that caused it */
  public final synchronized void post(ConnectionEvent event, Object detail)
  {
    if (session == null) {
      return;
    }
    AppGlobals.logger.log(session.getProfileName() + ": " + event + " " + detail);
    session.getConnectionState().setConnectionEvent(event);
  }
  
  /** Reports how far a running task has come, as done/total */
  public final synchronized void dispatchProgress(ConnectionEvent event, String progress)
  {
    if (session == null) {
      return;
    }
    AppGlobals.logger.debug(session.getProfileName() + ": " + event + " " + progress);
  }
  
  public final synchronized void dispatchEvent(ConnectionEvent event)
  {
    fireState(event);
  }
  
  /** Reports what happened to an entry, with the folder or error it happened with */
  public final synchronized void dispatchItemEvent(CacheEntry entry, EventType2 type, Object detail)
  {
    if (session == null) {
      return;
    }
    AppGlobals.logger.log(session.getProfileName() + ": " + type + " " + entry + " " + detail);
  }
  
  public final synchronized void dispatchItemStatus(CacheEntry entry, EventType2 type)
  {
    dispatchItemEvent(entry, type, null);
  }
  
  public final synchronized void dispatchFolderEvent(NamedItem2 folder, FolderEvent type)
  {
    if (session == null) {
      return;
    }
    AppGlobals.logger.log(session.getProfileName() + ": " + type + " " + folder.getName());
  }
  
  /** Detaches the dispatcher: later events are dropped */
  public final synchronized void clear()
  {
    session = null;
  }
}
