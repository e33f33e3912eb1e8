package unnamed;

/**
 * The session of a connection tab: its settings are the tab's, its controller the tab's chat windows, and the tab is told what happens to it.
 */
public final class AppSession extends Session2
{
  private final AppContext context;
  
  public AppSession(AppContext context, HostCallback host)
  {
    super(host);
    this.context = context;
  }
  
  /** The tab this session is made for; the tab is its host as well, which the factory methods called while the session is made use */
  private AppContext getTab()
  {
    if (context != null) {
      return context;
    }
    return (AppContext)getFeatureSource();
  }
  
  public final ProfileSettings createSettings()
  {
    return new TabSettings();
  }
  
  public final MessageRouter createRouter(ChannelEvent event)
  {
    return null;
  }
  
  public final Controller createController()
  {
    return new MainFrame(getTab(), this);
  }
  
  public final ServerPanel createPanel()
  {
    return null;
  }
  
  /** The session's settings, read from the tab's settings */
  private final class TabSettings extends ProfileSettings
  {
    public final boolean getBoolean(String key)
    {
      return getTab().getSettingsView() != null && getTab().getSettingsView().getBoolean(key);
    }
    
    public final int getInt(String key)
    {
      if (getTab().getSettingsView() == null) {
        return -1;
      }
      return getTab().getSettingsView().getInt(key);
    }
    
    public final String getProperty(String key)
    {
      if (getTab().getSettingsView() == null) {
        return null;
      }
      return getTab().getSettingsView().getProperty(key);
    }
    
    public final String getBindAddress()
    {
      String address = getProperty(StringDecoder.decode(""));
      if (address == null || address.trim().length() == 0) {
        return null;
      }
      return address.trim();
    }
    
    public final boolean shows(ServiceDefinition service)
    {
      return getTab().getSettingsView() != null && getTab().getSettingsView().getServiceList().hasItem(service);
    }
    
    public final void save(String profileName)
    {
      getTab().getSettingsView().saveToFile();
    }
  }
}
