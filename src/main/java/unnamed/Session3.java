package unnamed;

/**
 * The context of a connection tab: the session it signs its profile in with, and the views it shows it in.
 */
public abstract class Session3 implements HostCallback, ResourceContext
{
  protected Session2 session;
  protected RootPanel root;
  protected ColorSchemePanel settingsView;
  private SettingsFile settingsFile;
  private final ViewManager viewManager = new ViewManager();
  private final ProfileStore profileStore = new ProfileStore(this);
  private final EventBus eventBus = new EventBus();
  
  public void start()
  {
    session.setProfile(settingsFile);
    settingsView.importFile();
    settingsFile.touch();
    settingsView.saveToFile();
    session.connect();
  }
  
  public void startUp()
  {
    session.getController().selectProfile(getProfileName());
  }
  
  public abstract void relayEvent(SettingsFile profile, String message);
  
  public abstract void dispose();
  
  /** Keeps the tab's files of its profile and ends the session for the given reason; it may be signed in again when the levels are the default one without an error */
  public void handleEvent(String log, MessageLevel... events)
  {
    try {
      saveFiles();
    } finally {
      if (session != null) {
        session.disconnect(log, MessageLevel.DEFAULT.includes(events) && !MessageLevel.ERROR.includes(events));
      }
    }
  }
  
  /** Keeps the tab's settings in its profile's file */
  protected void saveFiles()
  {
    if (settingsView != null) {
      settingsView.saveToFile();
    }
  }
  
  public final void notify(String message, MessageLevel level)
  {
    handleEvent(message, level);
  }
  
  public final void notify(String message, MessageLevel level, MessageLevel fallback)
  {
    handleEvent(message, level, fallback);
  }
  
  public final void notifyProfile(SettingsFile profile, String message)
  {
    relayEvent(profile, message);
  }
  
  public final Feature getPrimaryFeature()
  {
    return Feature.HOST;
  }
  
  public final Session2 getSession()
  {
    return session;
  }
  
  public final Session2 getViews()
  {
    return getSession();
  }
  
  public final SettingsFile getSettingsFile()
  {
    return settingsFile;
  }
  
  public final SettingsFile getAppInfo()
  {
    return getSettingsFile();
  }
  
  public final void setSettingsFile(SettingsFile settingsFile)
  {
    this.settingsFile = settingsFile;
  }
  
  public ColorSchemePanel getSettingsView()
  {
    return settingsView;
  }
  
  public final ModuleRegistry2 getSettings()
  {
    return settingsView;
  }
  
  public final ModuleRegistry2 getConfig()
  {
    return getSettings();
  }
  
  public final ModuleRegistry2 getModuleRegistry()
  {
    return getSettings();
  }
  
  public final ModuleRegistry2 getCommand()
  {
    return getSettings();
  }
  
  public RootPanel getRoot()
  {
    return root;
  }
  
  public ClientController getWorld()
  {
    return (ClientController)session.getController();
  }
  
  public final boolean isConnected()
  {
    return session != null && session.isConnected();
  }
  
  public final String getProfileName()
  {
    if (session == null) {
      return null;
    }
    return session.getProfileName();
  }
  
  public final String getName()
  {
    return getProfileName();
  }
  
  public final String getSelectedName()
  {
    return getProfileName();
  }
  
  public final int getWorldId()
  {
    return session.getWorldId();
  }
  
  public final ChannelStore getItemStore()
  {
    return session.getChannelStore();
  }
  
  public final ChannelStore getStore()
  {
    return getItemStore();
  }
  
  public final ChannelStore getCollection()
  {
    return getItemStore();
  }
  
  public final ChannelStore getCache()
  {
    return getItemStore();
  }
  
  public final Session2 getOwner()
  {
    return session;
  }
  
  public final Session2 getRegistry()
  {
    return session;
  }
  
  public final String describe()
  {
    return session.describe();
  }
  
  public final boolean isOpen()
  {
    return session != null && session.isActive();
  }
  
  public final boolean isShuttingDown()
  {
    return !isOpen();
  }
  
  public final NamedItem getOptions()
  {
    return session.getLogView();
  }
  
  public final NamedItem getRootItem()
  {
    return session.getTreeRoot();
  }
  
  public final NamedItem2 getGroup(String name)
  {
    return session.getFolder(name);
  }
  
  /** The entry of the id, made when the tab has none, set to the state */
  public final CacheEntry addDevice(String id, DeviceState state)
  {
    CacheEntry entry = session.getTab(id);
    if (entry != null)
      entry.state = state.getId();
    return entry;
  }
  
  /** A new entry of the name, in place of one the tab has */
  public final CacheEntry createDevice(String name)
  {
    CacheEntry entry = createEntry(name);
    addEntry(entry);
    return entry;
  }
  
  public final CommandListener getCommandListener()
  {
    return session.getCommandListener();
  }
  
  public final CommandListener getManager()
  {
    return getCommandListener();
  }
  
  public final ConfigProfile getMainTab()
  {
    return session.getMainTab();
  }
  
  public final ColorSchemePanel getPreferences()
  {
    return settingsView;
  }
  
  /** A new entry of the name, made as the session makes the entries it lists: lower case, of the normal kind */
  public final CacheEntry createEntry(String name)
  {
    CacheEntry entry = new CacheEntry(session, name.toLowerCase());
    entry.setIntProperty(StringDecoder.decode(""), ChannelKind.NORMAL.getId());
    return entry;
  }
  
  /** The session's entry of the name, which its messages come from */
  public final CacheEntry getEntry(String name)
  {
    return session.getTab(name);
  }
  
  /** Puts the entry in the session's store and tells the tab's listeners, the contact list among them */
  public final void addEntry(CacheEntry entry)
  {
    getItemStore().add(entry);
    session.getEventDispatcher().post(entry, EventType2.ENTRY_UPDATED);
  }
  
  /** Takes the entry out of the session's store and tells the tab's listeners, the contact list among them */
  public final void remove(CacheEntry entry)
  {
    getItemStore().remove(entry);
    session.getEventDispatcher().post(entry, EventType2.ENTRY_REMOVED);
  }
  
  public final boolean isReady()
  {
    return session != null && session.isWorldReady();
  }
  
  public final boolean isBusy()
  {
    return root != null && root.isBusy();
  }
  
  public final Session2 getContext()
  {
    return session;
  }
  
  public final Session2 getClient()
  {
    return session;
  }
  
  public final ClientSession getNetwork()
  {
    return session.getWorld();
  }
  
  public final ProfileStore getProfileStore()
  {
    return profileStore;
  }
  
  public final ProfileStore getAccountManager()
  {
    return profileStore;
  }
  
  /** Signs the profile just saved in the profile editor in, once it has a name and a key */
  public final void onProfileSaved()
  {
    if (settingsFile != null && settingsFile.isValid()) {
      start();
    }
  }
  
  public final ViewManager getViewManager()
  {
    return viewManager;
  }
  
  public final EventDispatcher getEvents()
  {
    return session.getEventDispatcher();
  }
  
  public final ModuleRegistry2 getPrefs()
  {
    return settingsView;
  }
  
  public final ModuleRegistry2 getProperties()
  {
    return settingsView;
  }
  
  public final ConfigProfile getSelf()
  {
    return session.getMainTab();
  }
  
  public final ConfigProfile getUser()
  {
    return getSelf();
  }
  
  public final CacheEntry getServer()
  {
    return session.getStatusTab();
  }
  
  public final SettingsFile getAccount()
  {
    return session.getProfile();
  }
  
  /** The id the user's contacts know the user by: the account's name, which titles the profile */
  public final String getOwnId()
  {
    return getProfileName();
  }
  
  public final String getNick()
  {
    return getSelf().getDisplayName(true);
  }
  
  public final String getLabel()
  {
    return getDisplayName();
  }
  
  /** The name the tab is shown with: the profile's display name, or else the profile's name */
  public final String getDisplayName()
  {
    String name = session.getConfig().getDisplayName();
    if (name == null || name.length() == 0) {
      return getProfileName();
    }
    return name;
  }
  
  public final WorldSettingsImpl getServerSettings()
  {
    return (WorldSettingsImpl)session.getWorldSettings();
  }
  
  public final EventBus getEventBus()
  {
    return eventBus;
  }
  
  public final CacheCallback getCacheCallback(String name)
  {
    return session.getChannel(name);
  }
  
  public final CacheCallback createCallback(String name)
  {
    return getCacheCallback(name);
  }

  public final EventBus getDispatcher()
  {
    return getEventBus();
  }
  
  /** The folder the files a contact sends are saved in, below the profile's folder */
  public final java.io.File getDownloadDir(CacheEntry entry)
  {
    java.io.File dir = AppSettings.getDataDir(StringDecoder.decode(""));
    String profile = getProfileName();
    if (profile != null)
      dir = new java.io.File(dir, profile);
    return new java.io.File(dir, entry.getId());
  }
  
  public final CacheEntry getCurrentEntry()
  {
    return getSelf();
  }
  
  public final CacheEntry getSelectedItem()
  {
    return getCurrentEntry();
  }
  
  public final ConfigProfile getWallpaperSetter()
  {
    return session.getMainTab();
  }
  
  public final CommandListener getRefresher()
  {
    return getCommandListener();
  }
}
