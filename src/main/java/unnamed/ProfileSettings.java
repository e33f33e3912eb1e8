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
  
  /** Whether a chat can be opened with a user of the session */
  public boolean isChatEnabled()
  {
    return getBoolean(StringDecoder.decode(""));
  }
  
  /** The profile signed in last */
  public String getSavedProfile()
  {
    return AppSettings.getString(StringDecoder.decode(""));
  }
  
  /** The name the session's user is shown with */
  public String getDisplayName()
  {
    return getProperty(StringDecoder.decode(""));
  }
}
