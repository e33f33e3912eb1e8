package unnamed;

import java.awt.Color;
import java.awt.Image;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public final class Client extends ChatWindow2 {
  private ClientViews views;
  private ViewListeners viewListeners;
  private SessionDispatcher dispatcher;
  public ChatWindow chatWindow;
  private Command settings = new Command();

  protected List pending = new ArrayList();


  public List openTabs = new ArrayList();

  private ChatLogDispatcher eventDispatcher;


  /**
   * Creates a client window; when attached, it is registered with its chat tab right away.
   */
  public Client(AppContext appContext, CacheEntry session, boolean attached) {
    super(appContext, session, attached);
    if (attached) {
      ensureAttached();
      getChatTab().onTabAdded(this);
    }
  }

  /**
   * Creates a client window for the given channel and announces each of its current members.
   */
  public Client(AppContext appContext, ChannelEvent channel) {
    super(appContext, channel);
    if (channel.getMemberCount() >= 2)
      printMessage(Messages.format(StringDecoder.decode(""),
          formatMember(getCurrentChannel())));

    for (CacheEntry ce : (Iterable<CacheEntry>) buffer) {
      dispatcher.dispatch(ce, SessionState.JOIN, null);
    }

  }

  /**
   * Connects the window's session unless it is connected, in which case the window shows it connected.
   */
  final void doConnect() {
    Session2 session = getClient().getSession();
    if (!session.isConnected()) {
      session.connect();
      return;
    }
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        onEvent(ConnectionState.CONNECTED);
      }
    });
  }

  @Override
  public final void onEvent(ConnectionState state) {
    String iconName;
    if (state == ConnectionState.CONNECTED)
      iconName = StringDecoder.decode("");
    else if (state == ConnectionState.DISCONNECTED)
      iconName = StringDecoder.decode("");
    else
      iconName = StringDecoder.decode("");
    views.getToolbar().getConnectionLabel().setIcon(LocaleCatalog.loadIcon(iconName));
    if (state == ConnectionState.DISCONNECTED)
      printMessage(StringDecoder.decode(
          ""));
  }

  /**
   * Returns the link information for the link this window is attached to.
   */
  @Override
  public final TypeRegistry getLinkInfo() {
    return (TypeRegistry) super.getLinkInfo();
  }

  @Override
  public final void onSessionEvent(CacheEntry entry, SessionState state,
      Object arg1, Object arg2)
  {
    try {
      super.onSessionEvent(entry, state, arg1, arg2);
      dispatcher.dispatch(entry, state, arg1);
    } catch (Exception e) {
      Log2.logError(StringDecoder.decode("") + state
          + StringDecoder.decode("") + entry + " (" + arg1 + "," + arg2
          + ")", e);
    }
  }

  /**
   * Returns the ViewListeners of this Client.
   */
  public final ViewListeners getViewListeners() {
    return viewListeners;
  }

  /**
   * Returns the ClientViews of this Client.
   */
  public final ClientViews getViews() {
    return views;
  }

  public final ChatTab getChatTab() {
    return views.getChatTab();
  }

  /**
   * Gets the AppContext used by this Client.
   */
  @Override
  public final AppContext getClient() {
    return (AppContext) super.getClient();
  }

  public final Command getProperties() {
    return settings;
  }

  @Override
  public final void clearUnread() {
    super.clearUnread();
    views.getFrame().updateTitle();
  }

  @Override
  public final void incrementUnread() {
    if (!hasFocus()) {
      super.incrementUnread();
      views.getFrame().updateTitle();
      updateTabColor();
    }
  }

  public final boolean hasFocus() {
    return views.getFrame().isTabSelected(this);
  }

  public final void focusInput() {
    if (hasPanels())
      views.getInputPanel().focusInput();
  }

  /**
   * Prints information about a newly received ContentItem.
   * 
   * @param item The newly received ContentItem instance.
   */
  public final void printContentItem(ContentItem item) {
    printMessage(StringDecoder.decode("") + item.getTypeName()
        + StringDecoder.decode("") + item.getName());
  }

  /**
   * Determines whether or not the specified context has the same nick as the local user.
   * 
   * @param other The context to compare against the local user.
   * @return true if the nicks match ignoring case, false if not.
   */
  public final boolean isLocalClient(AppContext other) {
    return client.getNick().equalsIgnoreCase(other.getNick());
  }

  /**
   * Synchronizes selected options with the corresponding GUI elements.
   */
  public final void refreshView() {
    try {
      views.getOptions().setOption(
          StringDecoder.decode(""),
          views.getFrame().isFlagSet());
      clearUnread();
      AppGlobals.log.debug(StringDecoder.decode(""));
      if (isEnabled()) {
        updateTabColor();
        AppGlobals.log.debug(StringDecoder.decode(""));
        focusInput();
      }
      views.getOutput().flush();
    } catch (Exception e) {
      Log2.logDebug(StringDecoder.decode(""), e);
    }
  }

  /**
   * Sets the flag state of this client window.
   * <p>
   * <code>isFlagSet()</code> may be used to determine whether the window is currently flagged or
   * not.
   * </p>
   * 
   * @param flag If true, sets this client window to flagged; if false, sets window to unflagged.
   */
  public final void setFlag(boolean flag) {
    client.getPrefs().setProperty(StringDecoder.decode(""), flag);
    if (views.getFrame().isFlagSet() != flag) {
      views.getFrame().getTabState().setActive(flag);
      views.getOptions().setOption(
          StringDecoder.decode(""), flag);
    }
  }

  /**
   * Sets the flag state of this client window to be the opposite of the current flag state.
   * <p>
   * <code>isFlagSet()</code> may be used to determine whether the window is currently flagged or
   * not.
   * </p>
   */
  public final void toggleFlag() {
    setFlag(!views.getFrame().isFlagSet());
  }

  /**
   * Returns a string describing this ChatWindow to display in the status bar.
   */
  public final String getStatusText() {
    if (!isEnabled())
      return null;
    if (getMemberCount() > 1)
      return Messages.getText(StringDecoder.decode(""));
    else
      return EditorSettings.describe(getCurrentChannel());
  }

  private void initViews() {
    chatWindow = new ChatWindow(this);
    setMenuBar(new ProjectPanel(this).getRootContainer());
    views = new ClientViews(this);
    views.initialize();
  }

  @Override
  protected final void init() {
    initViews();
    dispatcher = new SessionDispatcher(this);
    super.init();
    client.getEvents().dispatchChannelEvent(getCurrentChannel(), ChannelEventType.OPENED);
    try {
      views.getInputPanel().setup();
      updateConnectionIcon();
      chatWindow.registerAction(StringDecoder.decode(""));
      chatWindow.registerAction(StringDecoder.decode(""));
      chatWindow.registerAction(StringDecoder.decode(""));
      chatWindow.registerAction(StringDecoder.decode(""));
      chatWindow.registerAction(StringDecoder.decode(""));
      chatWindow.registerAction(StringDecoder.decode(""));
      views.sidebar.setPanelVisible(getMemberCount() > 1);
      if (getMemberCount() == 1)
        dispatchChannelEvent(getCurrentChannel(), ChannelEventType.LOADED);
      dispatchChannelEvent(client.getSelf(), ChannelEventType.LOADED);
      String intro;
      if (getMemberCount() == 1
          && (intro = getCurrentChannel().getProperty(StringDecoder.decode(""))) != null
          && intro.length() != 0)
      {
        printMessage(Messages.format(
            StringDecoder.decode(""), intro));
      }
      onEvent(ConnectionState.CONNECTING);
      new ConnectionThread(this).start();
    } catch (Exception e) {
      Log2.logError(StringDecoder.decode("") + this, e);
    }
    views.resetViews();
    loadHistory();
    setTab(getClient().getServerSettings().getDefaultTab(), ephemeral);
  }

  @Override
  protected final void addListeners() {
    super.addListeners();
    if (viewListeners == null)
      viewListeners = new ViewListeners(this);
    viewListeners.addListeners();
  }

  @Override
  protected final void removeListeners() {
    super.removeListeners();
    viewListeners.removeListeners();
  }

  /**
   * Sets the text of the input field.
   * 
   * @param text The new text to use for the input field.
   */
  public final void setInputText(String text) {
    views.getInputPanel().setInputText(text);
  }

  public final void setTab(ChatTab tab, boolean activate) {
    if (views.getFrame() != null)
      views.getFrame().closeTab(this);
    views.setChatTab(tab);
    views.getFrame().addTab(this, activate);
    views.getOptions().setOptionEnabled(
        StringDecoder.decode(""),
        tab instanceof TabbedFrame);
    views.getOptions().setOptionEnabled(
        StringDecoder.decode(""),
        tab instanceof TabbedFrame);
    views.getOptions().setOptionEnabled(
        StringDecoder.decode(""),
        tab instanceof TabbedFrame);
    updateTabTitle();
    updateStatus();
  }

  /**
   * Returns the status message to use in the event log window when the Client window is first
   * opened.
   */
  private static String getStatusMessage() {
    if (ConfigStore.getBoolean(StringDecoder.decode(""))) {
      Calendar now = Calendar.getInstance();
      int month = now.get(Calendar.MONTH) + 1;
      int day = now.get(Calendar.DAY_OF_MONTH);
      if (day == 1 && month == 1)
        return StringDecoder.decode("");
      if ((day == 25 || day == 26) && month == 12)
        return StringDecoder.decode("");
      if (day == 14 && month == 2)
        return StringDecoder.decode("");
    }
    return Messages.getText(StringDecoder.decode(""));
  }

  private void loadHistory() {
    if (ConfigStore.getBoolean(StringDecoder.decode(""))) {
      (new HistoryLoader(this)).start();
    } else
      showStatus();
  }

  final void showStatus() {
    String topic;
    if (client.getPrefs().getBoolean(StringDecoder.decode(""))) {
      if (getMemberCount() == 1)
        topic = XmlUtil.escapeText(getCurrentChannel().getProperty(
            StringDecoder.decode(""),
            Messages.getText(StringDecoder.decode(""))));
      else
        topic = Messages.getText(StringDecoder.decode(""));
    } else {
      topic = getStatusMessage();
    }
    views.getOutput().showText(getMemberCount() == 1 ? getCurrentChannel() : client.getServer(), topic);
    if (getMemberCount() == 1
        && getCurrentChannel().getBoolean(StringDecoder.decode("")))
      printText(Messages.getText(StringDecoder.decode("")), false);
  }

  public final boolean handleCommand(String cmdString) {
    if (getMemberCount() != 1)
      return false;
    StringTokenizer cmd = new StringTokenizer(cmdString.substring(7), "/");
    if (cmd.countTokens() < 3)
      return false;
    String group = cmd.nextToken();
    String command = cmd.nextToken();
    int reqId;
    try {
      reqId = Integer.parseInt(cmd.nextToken());
    } catch (NumberFormatException e) {
      return false;
    }
    if (group.equalsIgnoreCase(StringDecoder.decode(""))
        && command.equalsIgnoreCase(StringDecoder.decode("")))
    {
      SessionHandler handler = (SessionHandler) getLinkInfo().acceptHandler(reqId);
      if (handler != null) {
        printMessage(Messages.format(StringDecoder.decode(""),
            formatMember(getCurrentChannel())));
        HandlerItem tabItem = HandlerItem.of(handler);
        views.clearTabs();
        views.getTabManager().add(tabItem);
      } else
        printMessage(StringDecoder.decode(
            "") + reqId + ")");
      return true;
    }
    if (group.equalsIgnoreCase(StringDecoder.decode(""))
        && command.equalsIgnoreCase(StringDecoder.decode("")))
    {
      printMessage(Messages.format(StringDecoder.decode(""),
          formatMember(getCurrentChannel())));
      getLinkInfo().releaseHandler(reqId);
      return true;
    }
    if (group.equalsIgnoreCase(StringDecoder.decode(""))
        && command.equalsIgnoreCase(StringDecoder.decode("")))
    {
      ServiceHandler handler = (ServiceHandler) getLinkInfo().acceptHandler(reqId);
      if (handler != null) {
        printMessage(Messages.format(
            StringDecoder.decode(""),
            formatMember(getCurrentChannel())));
        ServiceItem tabItem = ServiceItem.of(handler);
        views.clearTabs();
        views.getFrame().getTabManager().add(tabItem);
      } else
        printMessage(StringDecoder.decode(""));
      return true;
    }
    if (group.equalsIgnoreCase(StringDecoder.decode(""))
        && command.equalsIgnoreCase(StringDecoder.decode("")))
    {
      printMessage(Messages.format(
          StringDecoder.decode(""),
          formatMember(getCurrentChannel())));
      getLinkInfo().releaseHandler(reqId);
      return true;
    }
    return false;
  }

  @Override
  protected final void setTarget(String user, TargetType type, String host) {
    if (buffer == null)
      throw new NullPointerException(StringDecoder.decode(
          "") + this);
    super.setTarget(user, type, host);
    if (hasPanels()) {
      updateTabTitle();
      updateConnectionIcon();
    }
  }

  public final void saveImage(Image image, File file) {
    try {
      views.getOutput().attachFile(client.getSelf(), file);
      byte[] payload = ImageEncoder.encode(image);
      new ByteMessageTask(this, this, StringDecoder.decode(""), payload);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void uploadFiles(File[] files) {
    FileUploadTask uploadTask = new FileUploadTask(this,
        StringDecoder.decode("") + files
            + StringDecoder.decode(""), files);
    uploadTask.start();
  }

  public final void uploadFile(File file) {
    if (getMemberCount() > 1) {
      printMessage(Messages.getText(StringDecoder.decode(
          "")));
      return;
    }
    SingleFileUploadTask uploadTask = new SingleFileUploadTask(this,
        StringDecoder.decode("") + file.getName()
            + StringDecoder.decode(""), file);
    uploadTask.start();
  }

  final void handleFile(File file) {
    if (file == null) {
      printMessage(StringDecoder.decode(
          ""));
      return;
    }
    if (!file.exists()) {
      // strip trailing line breaks from the path
      String path = file.toString();
      while (path.endsWith("\n") || path.endsWith("\r"))
        path = path.substring(0, path.length() - 1);
      file = new File(path);
    }
    if (!file.exists()) {
      printMessage(Messages.format(StringDecoder.decode(""),
          file.toString() + StringDecoder.decode("") + file.isFile()
          + StringDecoder.decode("") + file.isDirectory()
          + StringDecoder.decode("") + file.isHidden()
          + StringDecoder.decode("") + file.canRead()
          + StringDecoder.decode("") + file.length() + ")"));
      return;
    }
    if (file.isDirectory()) {
      printMessage(StringDecoder.decode(""));
      return;
    }
    new FileSendTask(this, this, StringDecoder.decode(""), file);
  }

  /**
   * Shows activity on this window's tab while it has side tabs waiting, or none once they are gone.
   */
  public final void setActive(boolean active) {
    state = active ? ActivityState.ACTIVE : ActivityState.IDLE;
    views.getFrame().updateTitle();
    showState();
  }

  @Override
  protected final void showState() {
    if (state == ActivityState.ACTIVE)
      startBlink();
    else
      updateConnectionIcon();
  }

  /**
   * Returns the connection tab this window sends through.
   */
  public final AppContext getController() {
    return getClient();
  }

  public final void updateTabColor() {
    if (views.getFrame() instanceof TabbedFrame) {
      ((TabbedFrame) views.getFrame()).setTabColor(this, getTabColor());
    }
  }

  private Color getTabColor() {
    if (unreadCount > 0)
      return ClientViews.UNREAD_COLOR;
    if (findAttachment() != null && !findAttachment().getHighlights().isEmpty())
      return ClientViews.HIGHLIGHT_COLOR;
    if (getTarget() != null)
      return null;
    else
      return ClientViews.inactiveColor;
  }

  public final void closeOpenTabs() {
    FileOpenTab[] tabs = (FileOpenTab[]) openTabs.toArray(new FileOpenTab[0]);
    for (int i = 0, tabsLength = tabs.length; i < tabsLength; i++) {
      FileOpenTab tab = tabs[i];
      if (!tab.isDirect()) {
        tab.cancel();
        tab.getTransfer().close();
      }
    }
    openTabs.clear();
    getRoot().getObservers().disposeOwnedBy(this);
  }

  /** The state of the connection tab's screen, with the parts its chat windows show */
  public final RootPanel getRoot() {
    return getClient().getRoot();
  }

  public final AppContext getClientContext() {
    return (AppContext) super.getClient();
  }

  /**
   * Adds the given entry to the members of this chat window, as when it joins.
   */
  public final void addEntry(CacheEntry entry) {
    if (entry != null && !hasMember(entry))
      dispatcher.dispatch(entry, SessionState.JOIN, null);
  }

  private boolean confirmClose() {
    if (getMemberCount() >= 2) {
      if (JOptionPane.showConfirmDialog(null,
          Messages.getText(StringDecoder.decode("")),
          Messages.getText(StringDecoder.decode("")),
          JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
        return false;
    }
    if (!openTabs.isEmpty()) {
      if (JOptionPane.showConfirmDialog(null,
          Messages.formatCount(StringDecoder.decode(""),
              openTabs.size()),
          Messages.getText(StringDecoder.decode("")),
          JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Performs all operations necessary to close a client window instance.
   */
  @Override
  protected final boolean deactivate(boolean confirm, boolean close) {
    printMessage(StringDecoder.decode("") + confirm
        + StringDecoder.decode("") + close + ")");
    if (confirm && isEnabled())
      if (!confirmClose())
        return false;
    if (close) {
      closeOpenTabs();
      chatWindow.call.end();
    } else {
      FileOpenTab[] tabs = (FileOpenTab[]) openTabs.toArray(new FileOpenTab[0]);
      for (int i = 0, tabsLength = tabs.length; i < tabsLength; i++) {
        FileOpenTab tab = tabs[i];
        tab.cancel();
      }
      openTabs.clear();
    }
    views.getFrame().getTabManager().remove(this);
    if (isEnabled())
      views.getInputPanel().clearInput();
    super.deactivate(confirm, close);
    if (close) {
      views.resetViews();
      views.sidebar.reset();
    } else {
      pending.clear();
      pending = null;
      if (blinkTimer != null) {
        blinkTimer.stop();
        blinkTimer = null;
      }
      views.releaseViews();
    }
    return true;
  }

  public final void startCall(boolean video, boolean audio) {
    AppGlobals.sipLog.debug(StringDecoder.decode("") + video
        + StringDecoder.decode("") + audio + ")");
    boolean probablyOnline = isTargetOpen();
    if (!probablyOnline) {
      AppGlobals.sipLog.debug(StringDecoder.decode(""));
      printMessage(StringDecoder.decode(""));
      return;
    }

    if (OsInfo.isMacOSX()) {
      AppGlobals.sipLog.debug(StringDecoder.decode(""));
      printMessage(StringDecoder.decode(
          ""));
      return;
    }

    if (SipPeer.instanceCount != 0) {
      AppGlobals.sipLog.debug(StringDecoder.decode(""));
      printMessage(StringDecoder.decode(
          ""));
      return;
    }

    if (!EnvironmentCheck.isAllPassed()) {
      AppGlobals.sipLog.debug(StringDecoder.decode(""));
      EnvironmentCheck.showConfirmDialog();
      return;
    }

    AppGlobals.sipLog.debug(StringDecoder.decode(""));
    SipPeer.instanceCount++;

    if (video && audio)
      printMessage(StringDecoder.decode(""));
    else if (video)
      printMessage(StringDecoder.decode(""));
    else if (audio)
      printMessage(StringDecoder.decode(""));

    CallRequest callReq = new CallRequest(
        StringDecoder.decode(""));
    String media = (audio ? StringDecoder.decode("") : "")
        + (video ? StringDecoder.decode("") : "");
    String soundcard = (audio ? StringDecoder.decode("") : "")
        + (video && Sources.hasAudio() ? StringDecoder.decode("") : "");

    CallHeaders headers = callReq.getHeaders();
    headers.setProperty(StringDecoder.decode(""),
        StringDecoder.decode(""));
    headers.setProperty(StringDecoder.decode(""),
        StringDecoder.decode("") + media
            + StringDecoder.decode("") + soundcard + ";");

    headers.setIntProperty(StringDecoder.decode(""),
        RandomSource.randomBelow(30000));
    headers.setProperty(StringDecoder.decode(""), RandomSource.newUuid());

    headers.setProperty(StringDecoder.decode(""),
        StringDecoder.decode(""));

    headers.setProperty(StringDecoder.decode(""), MessageRouter.getLabel());
    headers.setIntProperty(StringDecoder.decode(""), 1);

    final String localHostAddress = LocalNetwork.getLocalHostAddress();
    headers.setProperty(StringDecoder.decode(""), localHostAddress);

    headers.setProperty(StringDecoder.decode(""), client.getAccount().getUsername());

    headers.setProperty(StringDecoder.decode(""), false);

    headers.setProperty(StringDecoder.decode(""),
        StringDecoder.decode(""));
    headers.setProperty(StringDecoder.decode(""),
        StringDecoder.decode(""));

    AppGlobals.sipLog.debug(StringDecoder.decode(""));

    findAttachment().send(callReq);
    chatWindow.call.call(getCurrentChannel().getProperty(StringDecoder.decode("")));
  }

  @Override
  public final void reattach() {
    Log.debug(StringDecoder.decode(""));
    super.reattach();
    updateTabTitle();
    updateStatus();
  }

  @Override
  protected final void setupView() {
    if (eventDispatcher != null)
      Log2.logDebugMessage(StringDecoder.decode(""));
    eventDispatcher = new ChatLogDispatcher(getClient(), getCurrentChannel(), buffer.getMembers());
  }

  @Override
  protected final void onDeactivate() {
    if (eventDispatcher != null) {
      eventDispatcher.dispose();
      eventDispatcher = null;
    }
  }

  /**
   * Keeps the input field, toolbar and options menu in sync with the enabled state.
   */
  @Override
  public final void setEnabled(boolean on) {
    try {
      super.setEnabled(on);
      views.setEnabled(on);
      views.getToolbar().setEnabled(on);
      views.getOptions().getMenu().setEnabled(on);
    } catch (NullPointerException e) {
      System.err.println(StringDecoder.decode("")
          + (views.getToolbar() == null) + ";"
          + (views.getOptions() == null) + ") " + getTargetName());
    }
  }

  public final void updateTarget() {
    if (!((CacheEntry) buffer.get(0)).equals(getCurrentChannel())) {
      buffer.removeMember((CacheEntry) buffer.get(0));
      onDeactivate();
      setupView();
    }
    dispatchChannelEvent(getCurrentChannel(), ChannelEventType.LOADED);
    views.getInputPanel().setup();
    settings.removeProperty(StringDecoder.decode(""));
    viewListeners.getSubscriptions().subscribe(getCurrentChannel().getKey(), 4);
    views.sidebar.setPanelVisible(false);
  }

  public final void dispatchChannelEvent(CacheEntry entry, ChannelEventType event) {
    onChannelEvent(entry, event, null);
  }

  @Override
  public final void onChannelEvent(CacheEntry entry, ChannelEventType arg,
      Object argument)
  {
    super.onChannelEvent(entry, arg, argument);
    try {
      if (containsMember(entry) && hasPanels()) {
        if (arg == ChannelEventType.NICK_CHANGED || arg == ChannelEventType.TOPIC_CHANGED
            || arg == ChannelEventType.MODE_CHANGED || arg == ChannelEventType.USER_JOINED
            || arg == ChannelEventType.USER_LEFT || arg == ChannelEventType.USER_KICKED
            || arg == ChannelEventType.USER_QUIT)
        {
          updateTabTitle();
          updateStatus();
          updateTabTitleText();
        }
        if (arg == ChannelEventType.NICK_CHANGED || arg == ChannelEventType.USER_KICKED
            || arg == ChannelEventType.TOPIC_CHANGED)
        {
          views.resetViews();
        }
        if (arg == ChannelEventType.TOPIC_CHANGED)
          updateStatus();
      }
      if (hasMember(entry)) {
        if (arg == ChannelEventType.MENTIONED) {
          views.getOptions().setOption(
              StringDecoder.decode(""), true);
          printMessage(Messages.format(
              StringDecoder.decode(""),
              formatMember(entry)));
          updateStatus();
        }
        if (arg == ChannelEventType.MENTION_CLEARED) {
          views.getOptions().setOption(
              StringDecoder.decode(""), false);
          updateStatus();
        }
        if (arg == ChannelEventType.COUNT_CHANGED) {
          views.sidebar.memberList.setCount((Integer) argument);
        }
        if (arg == ChannelEventType.MEMBERS_LIST || arg == ChannelEventType.LOADED) {
          views.sidebar.memberList.setMembers(getCurrentChannel().getMembersList());
          updateTabTitleText();
        }
      }
      if (arg == ChannelEventType.LOADED && entry.isActive()) {
        views.sidebar.topicBar.setInfo(getClient().getSettings().getServerName());
      }
    } catch (Exception e) {
      Log2.logError(StringDecoder.decode("") + arg
          + StringDecoder.decode("") + entry + " (" + argument + ")", e);
    }
  }

  /**
   * Determines the target key to use when sending messages, based on the number of members in
   * this window.
   * 
   * @return The target key to use when sending messages; may return null.
   */
  private String getTargetKey() {
    if (getMemberCount() == 1)
      return getCurrentChannel().getProperty(StringDecoder.decode(""));
    else
      return settings.getProperty(StringDecoder.decode(""));
  }

  /**
   * Sends the specified message. A single-user window sends it as a server request; otherwise the
   * message is dispatched to the window's members. A /command the connection tab's commands take
   * is run instead of sent.
   * 
   * @param msg The text of the message to send.
   */
  @Override
  public final void queueMessage(String msg) {
    if (getClient().getModel().dispatch(this, msg))
      return;
    Dates text = Dates.create(client.getContext(), msg);
    if (!views.getInputPanel().isBusy())
      text.applyOptions(client.getPrefs());
    String key = getTargetKey();
    if (key != null && key.length() != 0) {
      try {
        text.setPrefix(key);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (client.getPrefs().getBoolean(StringDecoder.decode(""))
        && !text.isCommand())
    {
      MessageFilter filter = client.getContext().getFilter();
      if (filter != null) {
        if (filter.matches(text.getMessage()))
          printMessage(Messages.getText(
              StringDecoder.decode("")));
      }
    }
    if (isSingleUser()) {
      CacheEntry channel = getCurrentChannel();
      client.getEvents().fireSessionEvent(null, channel, SessionState.MESSAGE, text);
      ServerRequest request = new ServerRequest(StringDecoder.decode(""));
      request.add(channel.getKey());
      request.add(channel.getOwner().getId());
      request.add(1L);
      // the session's handlers may change the line after the format line, an encrypted chat's encrypting it, and mark it with header lines
      ChatMessage line = new ChatMessage(getContext(), channel);
      line.setField(MessageKey.TEXT, text.getBody());
      getContext().getHandlers().dispatch(this, line);
      text.addHeaders(line.getProperties().toString());
      request.setContent(text.toString(line.getMessage()));
      request.setCallback(new MessageCallback(this, channel, text));
      client.getNetwork().send(request);
      return;
    }
    dispatchMessage(text);
  }

  /**
   * Outputs a generic message notifiying the user of unsupported functionality.
   */
  public final void showUnsupported(String info) {
    ChatNotice msg = ChatNotice.ofString(info);

    String dS1 = StringDecoder.decode("") + XmlUtil.escapeText(info)
        + StringDecoder.decode("");

    String dS2 = StringDecoder.decode("") + XmlUtil.escapeText(info)
        + StringDecoder.decode("");

    showDialog(msg, dS1, dS2);
  }

  public final void logToConsole(String string) {
    if (eventDispatcher == null)
      return;
    String safeString = XmlUtil.escapeXml(string);
    eventDispatcher.info(safeString);
  }

  /**
   * Appends the specified text to the client window status area.
   * 
   * @param text The text to append to the status area.
   */
  @Override
  public final void printMessage(String text) {
    printText(text, true);
  }

  /** Prints plain text, such as a command's output, in the status area: its line breaks kept and nothing in it read as markup */
  public final void print(String text) {
    logToConsole(text);
    printText(StringUtil.replace(XmlUtil.escapeText(text), "\n", "<br>"), false);
  }

  private void printText(String text, boolean toConsole) {
    if (toConsole)
      logToConsole(text);
    if (views.getOutput() == null) {
      System.err.println(StringDecoder.decode("") + getTargetName());
      System.err.println(StringDecoder.decode("") + text);
      if (views.lastError != null) {
        System.err.println(StringDecoder.decode(""));
        views.lastError.printStackTrace();
      }
      System.err.println(StringDecoder.decode(""));
      (new Exception()).printStackTrace();
      return;
    } else if (client == null) {
      System.err.println(StringDecoder.decode(""));
      return;
    }
    try {
      views.getOutput().sendLine(getMemberCount() == 1 ? getCurrentChannel() : client.getServer(),
          text);
    } catch (Exception e) {
      Log2.logError(StringDecoder.decode(""), e);
      System.err.println(StringDecoder.decode("") + text);
    }
  }

  public final void setStyle(CacheEntry session, Style style) {
    if (eventDispatcher != null)
      eventDispatcher.notifyChange(session, style);
    else
      Log2.logThrowable(new NullPointerException(
          StringDecoder.decode("")));
    views.getOutput().setStyle(session, style);
  }

  @Override
  public final String formatMember(CacheEntry entry) {
    return EditorSettings.formatNick(entry, true);
  }

  /**
   * Updates the title text of the tab associated with this Client instance.
   */
  public final void updateTabTitle() {
    try {
      if (views.getFrame() == null)
        return;
      String target = null;
      if (getMemberCount() >= 2) {
        target = Messages.format(StringDecoder.decode(""),
            String.valueOf(getMemberCount()));
      } else {
        target = getBuffer().getTitleText();
      }
      if (ConfigStore.getBoolean(StringDecoder.decode("")))
        target = "[" + getTarget() + "] " + target;
      if (getClient().getServerSettings().truncateTitles)
        target = StringUtil.truncate(target, Math.min(
            client.getPrefs().getInt(StringDecoder.decode("")),
            client.getPrefs().getInt(StringDecoder.decode(""))));
      views.getFrame().setTabTitle(this, target);
    } catch (Exception e) {
      Log2.logThrowable(e);
    }
  }

  Timer blinkTimer;
  boolean blink = false;

  public final void startBlink() {
    if (blinkTimer == null && blinkTimer == null)
      blinkTimer = new Timer(300, new BlinkListener(this));
    blinkTimer.stop();
    blink = true;
    updateConnectionIcon();
    blinkTimer.start();
  }

  public final void updateConnectionIcon() {
    if (views == null || views.getToolbar() == null || views.getToolbar().getTabLabel() == null) {
      try {
        Log.debug(StringDecoder.decode("") + views);
        Log.debug(StringDecoder.decode("") + views.getToolbar());
        Log.debug(StringDecoder.decode("") + views.getToolbar().getTabLabel());
      } catch (Exception e) {
      }
      return;
    }
    try {
      String tooltipKey = null;
      String iconName = null;
      switch (state) {
      case IDLE:
        tooltipKey = StringDecoder.decode("");
        iconName = StringDecoder.decode("");
        break;

      case ALERT:
        tooltipKey = StringDecoder.decode("");
        iconName = StringDecoder.decode("");
        break;

      case ACTIVE:
        tooltipKey = StringDecoder.decode("");
        if (blink) {
          iconName = StringDecoder.decode("");
        } else {
          iconName = StringDecoder.decode("");
        }
        break;

      default:
        break;
      }
      views.getToolbar().getTabLabel().setToolTipText(Messages.getText(tooltipKey));
      views.getToolbar().getTabLabel().setIcon(LocaleCatalog.loadIcon(iconName));
    } catch (NullPointerException e) {
      Log2.logError(StringDecoder.decode(
          "") + this, e);
    }
  }

  private boolean hasPanels() {
    return views != null && views.chatArea != null && views.getToolbar() != null;
  }

  public final void updateTabTitleText() {
    if (hasPanels()) {
      if (views.chatArea.getScrollPane().isVisible()) {
        String text = EditorSettings.formatBuffer(buffer.getMembers());
        try {
          views.chatArea.setText(text);
        } catch (Throwable throwable) {
          System.err.println(StringDecoder.decode(""));
          throwable.printStackTrace();
        }
        ComponentSizer.revalidateAll(views.chatArea);
      }
    }
  }

  public final void updateStatus() {
    if (views.getFrame() == null)
      return;
    ImageIcon icon = null;
    try {
      String titleText;
      if (getMemberCount() == 1) {
        CacheEntry session = getCurrentChannel();
        icon = IconLoader.getIcon(client.getContext(), session);
        titleText = session.getLabel(true);
      } else {
        icon = null;
        titleText = Messages
            .formatCount(StringDecoder.decode(""), getMemberCount());
      }
      views.getToolbar().setTitle(icon, titleText);
      views.getFrame().setTabIcon(this, icon);
    } catch (Exception e) {
      Log2.logError(StringDecoder.decode("")
          + views.getFrame() + StringDecoder.decode("") + icon, e);
    }
  }

  protected final void updateStatusLine() {
    ChannelEvent silentRelay = findAttachment();
    if (silentRelay != null) {
      if (!silentRelay.getHighlights().isEmpty()) {
        views.getToolbar().setStatus(
            Color.blue,
            Messages.format(StringDecoder.decode("")
                + (silentRelay.getHighlights().size() == 1 ? "1" : "2"), silentRelay.getHighlights()
                .first()));
      } else if (!silentRelay.getAlerts().isEmpty()) {
        views.getToolbar().setStatus(
            Color.red,
            Messages.format(StringDecoder.decode("")
                + (silentRelay.getAlerts().size() == 1 ? "1" : "2"), silentRelay.getAlerts()
                .first()));
      } else if (viewListeners.getLastSeen() != 0) {
        views.getToolbar().setStatus(null,
            Messages.format(StringDecoder.decode(""),
                DateFormats.formatTimestamp(viewListeners.getLastSeen())));
      } else {
        views.getToolbar().setStatus(null, "");
      }
    } else {
      views.getToolbar().setStatus(null, "");
    }
  }

  public final void clearText() {
    views.getOutput().clearText();
    printText(StringDecoder.decode("") + getStatusMessage()
        + StringDecoder.decode(""), false);
  }

  public final void applyTheme(CacheEntry channel) {
    if (!channel.getBoolean(StringDecoder.decode("")) && !getClient().isBusy()) {
      ThemeSettings themeSettings = ThemeSettings.parse(
          client.getPrefs().getProperty(StringDecoder.decode("")));
      views.getFrame().applyTheme(
          client.getPrefs().getBoolean(StringDecoder.decode("")),
          themeSettings);
    }
  }

  /** The frame the window is shown in, as it is brought to the front */
  public final Window getFocusWindow() {
    return (Window) getChatTab();
  }

  /** Shows the text in the window's status line */
  public final void setStatus(String text) {
    if (hasPanels())
      views.getToolbar().setStatus(null, text);
  }

  /** Puts the text on the system clipboard */
  /** Opens the dialog that adds an image to the emoticon sets */
  public final void showAddMenu() {
    new ConfigDialog().setVisible(true);
  }

  public final void copyToClipboard(String text) {
    ClipboardUtil.setContent(text);
  }
}
