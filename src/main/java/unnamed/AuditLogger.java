package unnamed;

/**
 * Log of one server link of a session, written to the application log under the link's name.
 */
public final class AuditLogger implements CacheCallback
{
  private final Session2 session;
  private final String name;
  
  public AuditLogger(Session2 session, String name)
  {
    this.session = session;
    this.name = name;
  }
  
  private String prefix()
  {
    return session.getProfileName() + " " + name + ": ";
  }
  
  public final void logInfo(String message)
  {
    Log.info(prefix() + message);
  }
  
  public final void logWarning(String message)
  {
    Log.warning(prefix() + message);
  }
  
  public final void logError(String message)
  {
    Log.error(prefix() + message);
  }
  
  public final void logDebug(String message)
  {
    Log.debug(prefix() + message);
  }
  
  public final void logIncoming(String message)
  {
    Log.debug(prefix() + message);
  }
  
  public final void logOutgoing(String message)
  {
    Log.debug(prefix() + message);
  }
  
  public final void add(byte[] data)
  {
    Log.debug(prefix() + ByteCodec.encode(data));
  }
  
  public final boolean isLogEnabled()
  {
    return Platform2.isDebugEnabled();
  }
}
