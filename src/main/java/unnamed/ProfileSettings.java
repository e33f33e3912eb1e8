package unnamed;

/**
 * Settings a session's events are reported with.
 */
public abstract class ProfileSettings
{
  public final Branding branding = new Branding();
  
  public abstract boolean getBoolean(String key);
  
  public abstract int getInt(String key);
  
  public abstract String getProperty(String key);
  
  /** The local address a peer is told to reach, or null for this machine's address */
  public abstract String getBindAddress();
}
