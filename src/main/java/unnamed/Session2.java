package unnamed;

import java.awt.EventQueue;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public abstract class Session2 implements AppHost
{
  private ClientSession world;
  public RequestQueue pendingRequests = new RequestQueue(StringDecoder.decode(""));
  private ChannelStore channelStore;
  private NameLookup nameLookup;
  private MemberList memberList;
  private ConnectionState connectionState = new ConnectionState();
  private SettingsFile profile;
  private EventDispatcher eventDispatcher;
  private NamedItem logView;
  private CacheEntry statusTab;
  private FileLocator fileLocator;
  private final FileCache fileCache = new FileCache();
  private final Selection selection = new Selection();
  private BufferedLog initializer = new BufferedLog(Session2.this);
  
  private SessionHandle handle;
  private LocalizedResourceMap resources;
  private WorldSettings worldSettings;
  private Extras extras;
  private Controller controller;
  private ServerPanel panel;
  private HandlerRegistry3 handlers;
  private HostCallback host;
  private int errorCount = 0;
  private RequestQueue errorLog = new RequestQueue(StringDecoder.decode(""));
  private Map channelMap = new HashMap();
  private final GroupRegistry folders = new GroupRegistry(this);
  private HostEntryList servers = new HostEntryList();
  private final BaseNode treeRoot = new NullNode(Session2.this);
  private ViewState viewState = new ViewState(Session2.this);
  
  public Session2(HostCallback host)
  {
    this.host = host;
    memberList = new MemberList(Session2.this);
    channelStore = new ChannelStore();
    nameLookup = new NameLookup(Session2.this);
    resources = new LocalizedResourceMap(Session2.this);
    controller = createController();
    panel = createPanel();
    handlers = new HandlerRegistry3();
    eventDispatcher = new EventDispatcher(Session2.this, createSettings());
    extras = new Extras();
  }
  
  public final void setWorldSettings(WorldSettings worldSettings)
  {
    this.worldSettings = worldSettings;
  }
  
  public abstract ProfileSettings createSettings();
  
  public abstract MessageRouter createRouter(ChannelEvent event);
  
  public abstract Controller createController();
  
  public abstract ServerPanel createPanel();
  
  public final Controller getController()
  {
    return controller;
  }
  
  public Translator2 getAuxiliaryAccess()
  {
    return null;
  }
  
  private CacheCallback createCache(String key)
  {
    return new AuditLogger(Session2.this, key);
  }
  
  public final ServerPanel getPanel()
  {
    return panel;
  }
  
  public Plugin getPlugin(ChannelEvent event)
  {
    return null;
  }
  
  public final Extras getExtras()
  {
    return extras;
  }
  
  public final void setFileLocator(FileLocator fileLocator)
  {
    this.fileLocator = fileLocator;
  }
  
  public final FileLocator getFileLocator()
  {
    return fileLocator;
  }
  
  public final FileCache getFileCache()
  {
    return fileCache;
  }

  public final Selection getSelection()
  {
    return selection;
  }

  /** The id whose files the session shows as its own: the profile's */
  public final String getCurrentId()
  {
    return getProfileName();
  }
  
  public final WorldSettings getWorldSettings()
  {
    return worldSettings;
  }
  
  public final boolean isWorldReady()
  {
    ClientSession clientSession = getWorld();
    if ((clientSession != null) && (clientSession.isReady())) {
      return true;
    }
    return false;
  }
  
  public final LocalizedResourceMap getResources()
  {
    return resources;
  }
  
  public Connector getConnector()
  {
    return null;
  }
  
  public final CacheEntry getStatusTab()
  {
    if (statusTab == null)
    {
      statusTab = new CacheEntry(Session2.this, StringDecoder.decode(""));
      statusTab.setDisplayName(Messages.getText(StringDecoder.decode("")));
      statusTab.setMode(Edition.STATUS);
      statusTab.setProperty(StringDecoder.decode(""), Messages.getText(StringDecoder.decode("")));
      statusTab.setProperty(StringDecoder.decode(""), Messages.getText(StringDecoder.decode("")));
      statusTab.setProperty(StringDecoder.decode(""), Messages.getText(StringDecoder.decode("")));
    }
    return statusTab;
  }
  
  public final NamedItem getLogView()
  {
    if (getProfileName() == null) {
      return null;
    }
    if (logView == null) {
      logView = new DefaultOption(Session2.this);
    }
    return logView;
  }
  
  public final EventDispatcher getEventDispatcher()
  {
    return eventDispatcher;
  }
  
  public final EventDispatcher getEventBus()
  {
    return eventDispatcher;
  }
  
  /** The line session of the session's link, if it has one */
  public final AtomicReference getSockets()
  {
    return new AtomicReference(world == null ? null : world.client);
  }
  
  public final ConnectionState getConnectionState()
  {
    return connectionState;
  }
  
  public final SettingsFile getProfile()
  {
    return profile;
  }
  
  public final void setProfile(SettingsFile profile)
  {
    this.profile = profile;
    if (profile != null) {
      errorLog.clear();
    }
  }
  
  public final ChannelStore getChannelStore()
  {
    return channelStore;
  }
  
  public final NameLookup getNameLookup()
  {
    return nameLookup;
  }
  
  public final LookupEntry getItem(String key)
  {
    return nameLookup.find(key);
  }
  
  public final boolean isVersion13OrLater()
  {
    if (getWorldId() >= 13) {
      return true;
    }
    return false;
  }
  
  public final boolean isConnected()
  {
    return connectionState.isConnected();
  }
  
  public final boolean isLoggedIn()
  {
    return connectionState.isLoggedIn();
  }
  
  public final boolean isShuttingDown()
  {
    return connectionState.isShuttingDown();
  }
  
  public final String getConnectionName()
  {
    return connectionState.getConnectionName();
  }
  
  public final ConnectionEvent getConnectionEvent()
  {
    return connectionState.getConnectionEvent();
  }
  
  public final boolean isDisconnected()
  {
    return connectionState.isDisconnected();
  }
  
  public final boolean canConnect()
  {
    return connectionState.canConnect();
  }
  
  public final boolean isIdle()
  {
    return connectionState.isIdle();
  }
  
  public final boolean isOpen()
  {
    return channelStore != null;
  }
  
  public final boolean isReadOnly()
  {
    return profile == null;
  }
  
  public final ViewState getViewState()
  {
    return viewState;
  }
  
  public final String getProfileName()
  {
    if (profile != null) {
      return profile.getTitle();
    }
    return null;
  }
  
  public final MemberList getUserList()
  {
    return memberList;
  }
  
  public final ClientSession getWorld()
  {
    return world;
  }
  
  public final CommandListener getCommandListener()
  {
    if (world == null) {
      return null;
    }
    return world.getCommandListener();
  }
  
  public final LogLevel getLogLevel()
  {
    if (world == null) {
      return null;
    }
    return world.getLogLevel();
  }
  
  public final int getWorldId()
  {
    if (world == null) {
      return -1;
    }
    return world.getLogLevel().getId();
  }
  
  public final void connect()
  {
    if (!canConnect())
    {
      ErrorLog.warn(StringDecoder.decode("") + connectionState.getConnectionEvent());
      return;
    }
    profile.touch();
    getMainTab().setMode(profile.getEffectiveType());
    initializer.init();
    AppSettings.setProperty(StringDecoder.decode(""), getProfileName());
    if (!canConnect()) {
      return;
    }
    pendingRequests.clear();
    if (world != null)
    {
      world.resetController();
      world.shutdown(StringDecoder.decode(""));
    }
    world = new ClientSession(Session2.this, pickServer());
    world.logSessionInfo();
  }
  
  public final BufferedLog getInitializer()
  {
    return initializer;
  }
  
  /** Ends the session, not to be connected again by itself, through the tab's sign-out, which keeps its files */
  public final void close()
  {
    host.notify(StringDecoder.decode(""), MessageLevel.CLOSE);
  }
  
  public final synchronized void disconnect(String reason, boolean reconnectable)
  {
    if (isDisconnected()) {
      return;
    }
    AppGlobals.logger.log(StringDecoder.decode("") + getProfileName());
    if (world != null)
    {
      world.resetController();
      world.shutdown(StringDecoder.decode(""));
      world = null;
    }
    AppGlobals.logger.log(StringDecoder.decode(""));
    if (channelMap == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    channelMap.clear();
    if (memberList == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    memberList.clear();
    if (channelStore == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    channelStore.clear();
    folders.clear();
    if (resources == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    resources.clear();
    if (nameLookup == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    nameLookup.clear();
    if (initializer == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    initializer.clear();
    if (handlers == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    handlers.clear();
    connectionState = new ConnectionState();
    errorLog.reset();
    profile = null;
    AppGlobals.logger.log(StringDecoder.decode(""));
    if (eventDispatcher == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    eventDispatcher.fire(ConnectionEvent.DISCONNECTED, reason, reconnectable);
    eventDispatcher.clear();
  }
  
  public final RequestQueue getErrorLog()
  {
    return errorLog;
  }
  
  public final void setHandle(SessionHandle handle)
  {
    this.handle = handle;
  }
  
  public final SessionHandle getHandle()
  {
    return handle;
  }
  
  public final void reconnect()
  {
    errorCount = 0;
    getController().selectProfile(getProfileName());
    if (isConnected()) {
      try
      {
        getConnector().connect();
      }
      catch (Exception ex)
      {
        Log2.logError(StringDecoder.decode(""), ex);
      }
    }
  }
  
  private void reportError(String message)
  {
    errorCount++;
    SettingsFile settingsFile;
    if ((settingsFile = getProfile()) == null)
    {
      errorLog.add(StringDecoder.decode("") + getConnectionName() + StringDecoder.decode(""));
      return;
    }
    AppGlobals.warnings.log(StringDecoder.decode("") + settingsFile.getTitle() + StringDecoder.decode("") + message);
    if (getMainTab().currentMode() != Edition.NONE) {
      settingsFile.setOverrideType(getMainTab().currentMode());
    }
    if (errorCount >= 3)
    {
      host.notify(message + StringDecoder.decode(""), MessageLevel.DEFAULT);
      return;
    }
    host.notify(message, MessageLevel.DEFAULT);
    host.notifyProfile(settingsFile, message);
  }
  
  public final ConfigProfile getMainTab()
  {
    return (ConfigProfile)findTab(StringDecoder.decode(""));
  }
  
  public final LevelMap getLevelMap()
  {
    LogLevel id;
    if ((id = getLogLevel()) == null) {
      return null;
    }
    return LevelMap.forId(id.getId());
  }
  
  public final CacheEntry getTab(String name)
  {
    return findTab(name);
  }
  
  public final CacheEntry getTab(String name, ChannelKind type)
  {
    return resolveTab(name, type);
  }
  
  private CacheEntry findTab(String name)
  {
    if (name == null)
    {
      new NullPointerException(StringDecoder.decode("")).printStackTrace();
      return null;
    }
    ChannelStore channels = getChannelStore();
    ChannelKind type = ChannelKind.NORMAL;
    if (!channels.contains(name, ChannelKind.NORMAL))
    {
      if (channels.contains(name, ChannelKind.SPECIAL)) {
        type = ChannelKind.SPECIAL;
      }
    }
    return resolveTab(name, type);
  }
  
  private CacheEntry resolveTab(String name, ChannelKind type)
  {
    if (name == null) {
      throw new NullPointerException(StringDecoder.decode("") + name + ", " + type + ")");
    }
    String itemName;
    if ((itemName = name.toLowerCase()).startsWith(StringDecoder.decode("").toLowerCase())) {
      itemName = itemName.substring(StringDecoder.decode("").length());
    }
    if ((!FileCheck.isValidName(itemName)) && (!itemName.equalsIgnoreCase(StringDecoder.decode(""))))
    {
      if (!itemName.startsWith(StringDecoder.decode(""))) {
        new Exception(StringDecoder.decode("") + itemName).printStackTrace();
      } else if (Platform2.isDebugEnabled()) {
        System.err.println(StringDecoder.decode("") + itemName.substring(4));
      }
      return null;
    }
    if (itemName.equalsIgnoreCase(StringDecoder.decode(""))) {
      throw new RuntimeException(StringDecoder.decode(""));
    }
    ChannelStore channels = getChannelStore();
    ChannelStore channelsLock = channels;
    CacheEntry tab;
    synchronized (channels)
    {
      if (!channelsLock.contains(itemName, type))
      {
        CacheEntry newEntry;
        if (itemName.equalsIgnoreCase(StringDecoder.decode(""))) {
          newEntry = new ConfigProfile(Session2.this);
        } else {
          newEntry = new CacheEntry(Session2.this, itemName);
        }
        newEntry.setIntProperty(StringDecoder.decode(""), type.getId());
        channelsLock.add(newEntry);
      }
      tab = channelsLock.get(itemName, type);
      if ((tab != null) && (tab.isDisposed())) {
        tab.reopen(StringDecoder.decode("") + getConnectionName());
      }
    }
    return tab;
  }
  
  @Override
  public String toString()
  {
    if (connectionState == null) {
      return StringDecoder.decode("");
    }
    return StringDecoder.decode("") + getProfileName() + StringDecoder.decode("") + getWorldId() + StringDecoder.decode("") + connectionState.getConnectionEvent() + "]";
  }

  /** @return this session and its connection name, for log messages */
  public final String describe()
  {
    return this + StringDecoder.decode("") + getConnectionName();
  }
  
  private HistoryEntry pickServer()
  {
    if (connectionState.getServerIndex() >= Registry.size()) {
      connectionState.resetServerIndex();
    }
    if (connectionState.getServerIndex() == -1) {
      return HistoryEntry.fromSystemSettings();
    }
    return Registry.get(connectionState.getServerIndex());
  }
  
  public final CacheCallback getChannelFor(HistoryEntry history)
  {
    return getChannel(history.toString());
  }
  
  public final CacheCallback getChannel(String entry)
  {
    if (!channelMap.containsKey(entry)) {
      channelMap.put(entry, createCache(entry));
    }
    return (CacheCallback)channelMap.get(entry);
  }
  
  public final HandlerRegistry3 getHandlers()
  {
    return handlers;
  }
  
  /** Hands a chat message received to the handlers, on the event thread, with the chat window of its contact, opened when there is none */
  public final void receive(Payload payload)
  {
    if (!(payload instanceof ChatMessage)) {
      return;
    }
    final ChatMessage message = (ChatMessage)payload;
    EventQueue.invokeLater(new Runnable() {
      public void run() {
        if (controller == null) {
          return;
        }
        ChatWindow2 window = ((ClientController)controller).findClient(message.getContact().getId(), true);
        if (window != null) {
          handlers.dispatchWithContext(window, message.getContact(), message);
          if (message.getMessage() != null) {
            eventDispatcher.fireSessionEvent(null, message.getContact(), SessionState.MESSAGE, message.getMessage());
          }
        }
      }
    });
  }
  
  public final void dispose()
  {
    if (handle != null)
    {
      handle.dispose();
      handle = null;
    }
    if (controller != null)
    {
      controller.dispose();
      controller = null;
    }
    channelMap = null;
    eventDispatcher = null;
    memberList = null;
    channelStore = null;
    nameLookup = null;
    pendingRequests.reset();
    world = null;
  }
  
  public final void handleConnectFailure(boolean reconnectable, Exception e)
  {
    if ((e instanceof UnknownHostException))
    {
      handleDisconnect(DisconnectReason.HOST_UNKNOWN);
      return;
    }
    ErrorLog.error(StringDecoder.decode(""), StringDecoder.decode("") + e + StringDecoder.decode("") + reconnectable + "\n\n" + Throwables.stackTraceOf(e));
    handleClose(reconnectable, String.valueOf(e));
  }
  
  public final void handleDisconnect(DisconnectReason reason)
  {
    ErrorLog.error(StringDecoder.decode(""), StringDecoder.decode("") + reason);
    handleClose(reason.isReconnectable(), reason.getLabel());
  }
  
  private synchronized void handleClose(boolean reconnectable, String message)
  {
    if (isShuttingDown()) {
      return;
    }
    if (eventDispatcher == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    eventDispatcher.fireState(ConnectionEvent.CONNECTION_LOST);
    try
    {
      if (FeatureFlags.autoReconnect.getBoolean())
      {
        if (reconnectable)
        {
          connectionState.advanceServer();
          reportError(message);
          return;
        }
        ErrorLog.warn(StringDecoder.decode("") + message);
      }
      host.notify(message, MessageLevel.ERROR, MessageLevel.DEFAULT);
    }
    catch (Exception ex)
    {
      Log2.logError(StringDecoder.decode(""), ex);
    }
  }
  
  /** The settings of the session's profile */
  public final ProfileSettings getSettingsView()
  {
    return eventDispatcher.getSettings();
  }
  
  /** The folders made so far, by name */
  public final synchronized NamedItem2[] getFolders()
  {
    return folders.getGroups();
  }
  
  /** The folders made so far, which the contact tree is saved with */
  public final NamedItem2[] getItems()
  {
    return getFolders();
  }
  
  public final NamedItem2[] getAll()
  {
    return getFolders();
  }
  
  /** The root of the session's contact tree, which has no parent */
  public final BaseNode getTreeRoot()
  {
    return treeRoot;
  }
  
  /** The folder of the given id, made when it is asked for the first time */
  public final synchronized NamedItem2 getFolder(String id)
  {
    return folders.getGroup(id);
  }
  
  /** The settings of the session's profile, read by the parts that run on it */
  public final ProfileSettings getConfig()
  {
    return eventDispatcher.getSettings();
  }
  
  public final ProfileSettings getOptions()
  {
    return getConfig();
  }
  
  public final ProfileSettings getPreferences()
  {
    return getConfig();
  }
  
  /** The host, which tells the feature it is run for */
  public final HostCallback getFeatureSource()
  {
    return host;
  }
  
  /** The cookies of the server list last fetched for the account */
  public final HostEntryList getServers()
  {
    return servers;
  }
  
  public final HostEntryList getServerStore()
  {
    return getServers();
  }
  
  /** The words this session warns about before a message is sent, or null when none are set */
  public final MessageFilter getFilter()
  {
    String expression = getConfig().getProperty(StringDecoder.decode(""));
    return expression == null || expression.length() == 0 ? null : new MessageFilter(expression);
  }

  /** Whether the session is still in use: not shutting down */
  public final boolean isActive()
  {
    return !isShuttingDown();
  }
  
  /** Whether the session's world is ready to show its contacts */
  public final boolean isReady()
  {
    return isWorldReady();
  }
  
  public final ProfileSettings getSettings()
  {
    return getSettingsView();
  }
}
