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
  
  public abstract String getBindAddress();
  
  /** Whether the contact list shows the service's entries, as the tab's options page ticks it */
  public abstract boolean shows(ServiceDefinition service);
  
  public abstract void save(String profileName);
  
  public boolean isChatEnabled()
  {
    return getBoolean(StringDecoder.decode(""));
  }
  
  public String getSavedProfile()
  {
    return AppSettings.getString(StringDecoder.decode(""));
  }
  
  public String getDisplayName()
  {
    return getProperty(StringDecoder.decode(""));
  }
}
