package unnamed;

import java.awt.Point;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

public final class AppContext extends Session3 {

	private CommandRegistry model;

	private ChatPanelOwner controller;
	private DeferredRefreshTask refreshTimer;

	private boolean disposed = false;

	private ActivityTracker tracker;
	private ReplaceValueAction statusTask;
	private AutoUpdater sweepTask;
	private WallpaperRotator cleanupTask;
	private BackgroundRotator monitorTask;
	private PopupMenuManager menus;
	private ItemListView itemList;
	private ProjectTreeBuilder settingsStore;
	private MailCheckTask mailCheck;
	private final Playback playback = new Playback();
	private ServiceSession service;
	
	ApplicationCommandHandlers helper;
	ContentPanel screen;
	final List recents = new ArrayList();

	static {
		MessageRouter.labelA = LocaleCatalog.getLocationOf(StringDecoder.decode(""));
		MessageRouter.labelB = LocaleCatalog.getLocationOf(StringDecoder.decode(""));
		MessageRouter.labelC = LocaleCatalog.getLocationOf(StringDecoder.decode(""));
		SettingsFile.localizer = new Localizer();
	}

	public static void openItem(Favorite favorite, Edition edition) {
		if (Environment.hasTabNamed(favorite.getID())) {
			Environment.closeTabNamed(favorite.getID());
			return;
		}
		Environment.openNewTab().openItemDirect(favorite, edition);
	}

	public AppContext() {
		init();
	}

	public final ReplaceValueAction getStatusTask() {
		return statusTask;
	}

	public final AutoUpdater getSweepTask() {
		return sweepTask;
	}

	/** The check of the mail accounts, which the accounts group's refresh entry runs at once */
	public final MailCheckTask getUpdater() {
		return mailCheck;
	}

	final void setUpdater(MailCheckTask mailCheck) {
		this.mailCheck = mailCheck;
	}

	/** The tab's settings and contact tree, kept in a file of its profile */
	public final ProjectTreeBuilder getSettingsStore() {
		return settingsStore;
	}

	/** Keeps the tab's settings, and its contact tree once it has been read at sign-in */
	@Override
	protected final void saveFiles() {
		super.saveFiles();
		settingsStore.saveRead();
	}

	public final IgnoreList getIgnoreList() {
		return new IgnoreList(settingsView);
	}

	public final WallpaperRotator getCleanupTask() {
		return cleanupTask;
	}

	public final CommandRegistry getModel() {
		return model;
	}

	public final ChatPanelOwner getController() {
		return controller;
	}

	public final ContentPanel getScreen() {
		return screen;
	}

	public final ConnectionState getState() {
		return getSession().getConnectionState();
	}

	public final SearchBox getEditor() {
		return screen.getInputArea();
	}

	public final ConfigProfile getContent() {
		return getMainTab();
	}

	public final Application getView() {
		return screen.contacts;
	}

	public final WallpaperRotator getLoader() {
		return cleanupTask;
	}

	public final File getCurrentFile() {
		return screen.getOptionalPanel().file;
	}

	public final HistoryPanel getFileManager() {
		return screen.getOptionalPanel();
	}

	public final ActivityTracker getStatistics() {
		return tracker;
	}

	public final Playback getPlayback() {
		return playback;
	}
	
	public final BackgroundRotator getMonitorTask() {
		return monitorTask;
	}

	/** The list of the session's folders, one of which the user selects */
	public final ItemListView getItemList() {
		if (itemList == null)
			itemList = new ItemListView(this);
		return itemList;
	}

	/** The builder of the popup menus of the tab's chat windows */
	public final PopupMenuManager getMenus() {
		if (menus == null)
			menus = new PopupMenuManager(this);
		return menus;
	}

	@Override
	public final void start() {
		SettingsFile settingsFile;
		if (Environment.hasTabNamed((settingsFile = getSettingsFile()).getTitle())) {
			JOptionPane.showMessageDialog(Environment.instance, Messages.formatText(StringDecoder.decode(""), settingsFile.getTitle()));
			return;
		}
		screen.openPreferences();
		super.start();
		if (service == null && getNetwork() != null)
			openService();
		else if (getNetwork() != null)
			service.attach(this, getNetwork(), null);
	}

	@Override
	public final void relayEvent(SettingsFile bmkEntry, String value) {
		screen.getLogPanel().relayEvent(bmkEntry, value);
	}

	@Override
	public final ColorSchemePanel getSettingsView() {
		return (ColorSchemePanel)super.getSettingsView();
	}

	public final LocalizedResourceMap getRenderer() {
		if (session != null)
			return session.getResources();
		return null;
	}

	private void openItemDirect(Favorite favorite, Edition edition) {
		if (favorite.isDirect()) {
			screen.openDefaultDialog();
			return;
		}

		setSettingsFile(SettingsFile.read(favorite.getID()));

		if (getSettingsFile().isValid()) {
			getSettingsFile().setOverrideType(edition);
			start();
			return;
		}

		screen.openDialog(favorite.getID(), edition);
	}

	@Override
	public final RootPanel getRoot() {
		return (RootPanel)super.getRoot();
	}

	private Session2 createHost() {
		return new AppSession(this, this);
	}

	private void init() {
		tracker = new ActivityTracker(this);

		session = createHost();
		session.setWorldSettings(new WorldSettingsImpl(session));
		session.setFileLocator(new EncodedFileStore(session));
		session.getStatusTab().setProperty(StringDecoder.decode(""), LocaleCatalog.getLocationOf(StringDecoder.decode("")));
		settingsStore = new ProjectTreeBuilder(this);

		controller = new ChatPanelOwner(this);
		root = new RootPanel(this);

		statusTask = new ReplaceValueAction(this);
		sweepTask = new AutoUpdater(this);
		cleanupTask = new WallpaperRotator(this);
		monitorTask = new BackgroundRotator(this);

		settingsView = new ColorSchemePanel(this);
		model = new CommandRegistry(this);
		helper = new ApplicationCommandHandlers(this);
		screen = new ContentPanel(this);

	}

	public final ApplicationCommandHandlers getHelper() {
		return helper;
	}

	public final TabServices getServices() {
		return new TabServices();
	}

	public final void sendMessage(String forUser) {
		if (session.getConfig().isChatEnabled())
			getCommandListener().sendText(StringDecoder.decode("") + forUser);
		else
			BrowserLauncher.openMailTo(forUser);
	}

	/**
	 * Opens the tab's direct-connection service on the port of its settings, shown with its restart button; an offer
	 * that comes in is shown in the contact's chat window, where its file is opened once it has arrived.
	 */
	private void openService() {
		service = new ServiceSession(StringDecoder.decode(""), false);
		service.initService();
		service.attach(this, getNetwork(), null);
		getEventBus().addListener(new EventListener2() {
			public void onEvent(String name, CacheEntry source, SessionState state, Object data, Object detail) {
				Client client;
				if (state == SessionState.JOIN && data instanceof CachedResource
						&& (client = (Client) getWorld().findClient(source.getId(), true)) != null)
					client.getViews().getToolbar().addItem(
							new ObservedPanel(AppContext.this, client, source, (CachedResource) data).getComponent());
			}
		});
		service.listen(settingsView.getInt(StringDecoder.decode(""), 6891));
		screen.getToolbar().add(new ServicePanel(service));
	}

	@Override
	public final void dispose() {
		// the tab's screen, disposed below, disposes its tab again
		if (disposed)
			return;
		disposed = true;
		PreferencesDialog.closeFor(this);
		if (service != null)
			service.shutdown();
		if (mailCheck != null)
			mailCheck.stop();
		SipPeer.forget(this);
		// the chat windows close first, so their logs keep their last lines in the entries the tab saves next
		if (getWorld() != null)
			getWorld().closeAll(false);

		handleEvent(StringDecoder.decode(""), MessageLevel.CLOSE, ApplicationShutdown.isShuttingDown() ? MessageLevel.PERSIST : null);

		if (!ApplicationShutdown.isShuttingDown()) {
			if (session != null) {
				session.dispose();
				session = null;
			}
			if (screen != null) {
				screen.dispose();
				screen = null;
			}
			controller = null;
			tracker = null;
			sweepTask = null;
			monitorTask = null;
			cleanupTask = null;
			statusTask = null;
		}
	}

	@Override
	public final void startUp() {
		super.startUp();

		AppGlobals.lifecycleLog.log(StringDecoder.decode(""));

		try {
			if (settingsView == null)
				throw new NullPointerException(StringDecoder.decode(""));

			if (getWorldId() >= 16)
				screen.getMenuSource().setMenuEnabled(StringDecoder.decode(""), true);

			AppGlobals.lifecycleLog.log("\t1");

			getWorld().hideAll();

			AppGlobals.lifecycleLog.log("\t2");

			getWorld().loadSettings();
			settingsStore.finish();

			AppGlobals.lifecycleLog.log("\t5");

			if (!StringUtil.equalsIgnoreCaseNullSafe(getProfileName(), session.getConfig().getSavedProfile()))
				screen.getOptionalPanel().clear();

			screen.getOptionalPanel().openFile(getProfileName());

			AppGlobals.lifecycleLog.log("\t6");

			refreshTimer = new DeferredRefreshTask(this);
			refreshTimer.start();

			AppGlobals.lifecycleLog.log("\t7");

			screen.openExport();

			AppGlobals.lifecycleLog.log("\t8");

			try {
				screen.getTextView().enable();
				root.updateState(true, false);
				AppGlobals.lifecycleLog.log(StringDecoder.decode(""));
			} catch (Exception ex) {
				Log2.logError(StringDecoder.decode(""), ex);
			}
			AppGlobals.lifecycleLog.log("\t9");

			try {
				screen.getInputArea().setText(settingsView.getProperty(StringDecoder.decode(""), ""));
				screen.getInputArea().setVisible(settingsView.isSet(StringDecoder.decode("")));
				screen.getTextView().disable();

			} catch (Throwable e) {
				e.printStackTrace();
			}

			AppGlobals.lifecycleLog.log(StringDecoder.decode(""));

			screen.updateOptionalPanel();
			settingsView.addListener(new SettingsListener(this, StringDecoder.decode("")));

			AppGlobals.lifecycleLog.log(StringDecoder.decode(""));

			AppGlobals.diagLog.log(StringDecoder.decode(""));

			sweepTask.refreshFromSettings();
			sweepTask.setInterval(settingsView.getInt(StringDecoder.decode(""), 30));
			sweepTask.start();

			AppGlobals.diagLog.log(StringDecoder.decode(""));
			AppGlobals.diagLog.log(StringDecoder.decode(""));

			statusTask.refreshValue();
			statusTask.setInterval(settingsView.getInt(StringDecoder.decode(""), 30));
			statusTask.start();

			AppGlobals.diagLog.log(StringDecoder.decode(""));
			AppGlobals.diagLog.log(StringDecoder.decode(""));

			cleanupTask.refresh();
			cleanupTask.start();

			AppGlobals.diagLog.log(StringDecoder.decode(""));
			AppGlobals.lifecycleLog.log(StringDecoder.decode(""));

			screen.getMenuSource().setMenuVisible(true);

			monitorTask.start();
			monitorTask.refreshNow();

			screen.getOptionalPanel().loadAsync(Messages.formatText(StringDecoder.decode(""), getProfileName(), session.getConfig().getDisplayName()));

			distributeItems();

			SipPeer.start(this);
		} catch (Exception ex) {
			Log2.logError(StringDecoder.decode(""), ex);
		}

		session.getEventDispatcher().post(getMainTab(), EventType2.SESSION_STARTED);

		AppGlobals.lifecycleLog.log(StringDecoder.decode(""));
	}

	private void distributeItems() {
		List addList = new ArrayList();
		List updateList = new ArrayList();
		List copyList = new ArrayList();

		CacheEntry[] entries;
		for (int i = 0, n = (entries = getItemStore().getAll()).length; i < n; i++) {
			CacheEntry entry;
			if ((entry = entries[i]).containsProperty(StringDecoder.decode(""))) {
				if (!entry.isSet(StringDecoder.decode("")) && entry.isLoaded())
					session.getEventDispatcher().post(entry, EventType2.ENTRY_LOADED);
			}
			if (entry.isFolder()) {
				if (settingsView.getBoolean(StringDecoder.decode(""))) {
					addList.add(entry);
					screen.getOptionalPanel().loadAsync(Messages.formatText(StringDecoder.decode(""), entry.getTitle()));
				} else {
					session.getEventDispatcher().post(entry, EventType2.FOLDER_ENTRY);
				}
			} else if (entry.isMovable() && entry.isLocked()) {
				Log.debug(StringDecoder.decode("") + entry + StringDecoder.decode(""));
				copyList.add(entry);
			} else if (entry.isMovable() && !entry.isPinned()) {
				Log.debug(StringDecoder.decode("") + entry + StringDecoder.decode(""));
				updateList.add(entry);
			}
		}

		if (updateList.size() > 0)
			getCommandListener().updateItems(CacheEntry.ofList(updateList), true);
		if (addList.size() > 0)
			getCommandListener().addItems(CacheEntry.ofList(addList));
		if (copyList.size() > 0)
			getCommandListener().copyItems(CacheEntry.ofList(copyList));
	}

	@Override
	public final MainFrame getWorld() {
		return (MainFrame)super.getWorld();
	}

	@Override
	public final void handleEvent(String log, MessageLevel... events) {
		for (int i = 0, n = events.length; i < n; i++)
			if (events[i] == MessageLevel.ERROR)
				DialogUtil.reportError(StringDecoder.decode(""), log);

		String profile;
		if ((profile = getProfileName()) == null)
			return;

		try {
			if (!MessageLevel.PERSIST.includes(events)) {
				SipPeer.forget(this);
				cleanupTask.stop();
				sweepTask.stop();
				statusTask.stop();
				monitorTask.stop();
			}

			super.handleEvent(log, events);
			if (!disposed)
				session.getEventDispatcher().post(getMainTab(), EventType2.ENTRY_REMOVED);

			if (!MessageLevel.PERSIST.includes(events)) {
				cleanupTask.clear();
				monitorTask.clear();

				if (refreshTimer != null) {
					refreshTimer.stop();
					refreshTimer = null;
				}
			}

			if (MessageLevel.RESET.includes(events)) {
				AppPaths2.getFileWithArg(StringDecoder.decode(""), profile).renameTo(AppPaths2.getFileWithArg(StringDecoder.decode(""), "_" + DateUtil.currentDay() + "_" + profile));
				profile = null;
			}

			screen.getOptionalPanel().closeFile();

			if (MessageLevel.PROMPT.includes(events))
				screen.openDialog(profile, null);

			if (!MessageLevel.PERSIST.includes(events))
				AppState.exportLocation();
		} catch (Exception ex) {
			Log2.logError(StringDecoder.decode("") + log + ")", ex);
		}
	}

	/** Whether the tab is still open */
	public final boolean isRunning() {
		return !disposed;
	}

	public final boolean isActiveScreen() {
		return Environment.tabPane.getSelectedComponent().equals(screen);
	}

	public final void fire(CacheEntry source, StateFlag trigger) {
		dispatchAction(source, trigger, null, null);
	}

	public final void fireWithText(CacheEntry source, StateFlag trigger, String payload) {
		dispatchAction(source, trigger, payload, null);
	}

	public final void dispatchAction(CacheEntry source, StateFlag trigger, String payload, AbstractAction action) {
		if (trigger == StateFlag.TRACE)
			AppGlobals.actionLog.log(StringDecoder.decode(""));

		if (disposed || !isConnected())
			return;

		if (source == null || source.getBoolean(StringDecoder.decode("")))
			return;

		if (trigger == StateFlag.TRACE)
			AppGlobals.actionLog.log(StringDecoder.decode(""));

		NamedItem item;
		if ((item = source.findNamedItem(trigger)) != null) {
			if (trigger == StateFlag.TRACE)
				AppGlobals.actionLog.log(StringDecoder.decode(""));

			MarkupFlags flags = item.getFlags(trigger);

			if (action == null && source != null && !source.isHidden())
				action = new EntryAction(this, source);

			if (trigger == StateFlag.TRACE)
				AppGlobals.actionLog.log(StringDecoder.decode(""));

			if (flags.isRefreshDue()) {
				if (trigger == StateFlag.TRACE)
					AppGlobals.actionLog.log(StringDecoder.decode(""));

				performNotifications(flags, source, item, trigger, payload, action, notificationsEnabled());
			}
		}
	}

	public final boolean notificationsEnabled() {
		return settingsView.getBoolean(StringDecoder.decode("")) && getMainTab().supports(Edition.NOTIFICATIONS);
	}

	public final CommandListener getAudio() {
		if (session != null)
			return session.getCommandListener();
		return null;
	}

	public final void applyPreset(VaultItem preset) {
		if (getProfileName() == null)
			return;
		if (preset == null)
			return;

		getSettingsView().backgroundColor.setEnabled(preset.getUrl().length() != 0);
		settingsView.setProperty(StringDecoder.decode(""), preset.getUrl());

		if (preset.getLabel() == null || preset.getLabel().length() == 0)
			statusTask.applyValue(preset.getEncoding());
		else {
			statusTask.setCurrentValue(preset.getEncoding());
			statusTask.setValue(preset.getLabel());
		}

		getCommandListener().setKind(preset.getKind());
	}

	/** Takes the values of a snapshot of settings into the tab's settings */
	public final void restore(Command snapshot) {
		settingsView.merge(snapshot);
	}

	private void sendDesktopNotice(String label, AbstractAction action, CacheEntry source) {
		Tasks.scheduleLater(StringDecoder.decode("") + source.getId(), new DesktopNoticeTask(this, label, action));
	}

	/** Asks the server for an entry whose data has not come yet; whether it was asked */
	public final boolean checkEntry(CacheEntry entry) {
		CommandListener listener;
		if (entry.isFolder() || entry.isLoaded() || (listener = getCommandListener()) == null)
			return false;
		listener.updateItems(new CacheEntry[] { entry }, true);
		return true;
	}

	public final void openTab(CacheEntry entry) {
		try {
			if (StringUtil.equalsIgnoreCaseNullSafe(entry.getTitle(), getProfileName()))
				return;

			if (!session.isWorldReady()) {
				AppLog.print(StringDecoder.decode(""));
				return;
			}

			if (!session.isLoggedIn() && getMainTab().supports(Edition.BROWSER)) {
				DialogUtil.runBackground(Messages.getText(StringDecoder.decode("")));
				return;
			}

			Client client;
			if ((client = (Client)getWorld().findClient(entry.getId(), true)).getFrame().isDisposed())
				throw new RuntimeException(StringDecoder.decode("") + entry);
			client.getFocusWindow().activate(client);
		} catch (Exception ex) {
			Log2.logThrowable(ex);
		}
	}

	public final boolean confirmClose() {
		if (session.isLoggedIn())
			return true;

		if (getWorld().hasOpenTabs()) {
			if (JOptionPane.showConfirmDialog(null, Messages.getText(StringDecoder.decode("")), Messages.getText(StringDecoder.decode("")), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
				return false;

			getWorld().hideAll();
		}
		return true;
	}

	public final void refreshView() {
		screen.repaint();
		if (getWorld() != null)
			getWorld().repaintAll();
	}

	private void performNotifications(MarkupFlags flags, CacheEntry source, NamedItem item, StateFlag trigger, String payload, AbstractAction action, boolean readOnly) {
		String title = source.getBaseName();

		if (!readOnly)
			flags.flushPending();

		AppGlobals.debugLog.debug(StringDecoder.decode("") + trigger.getName() + StringDecoder.decode("") + item);

		tracker.record(trigger, source);

		if (flags.logToPanel) {
			String msg = Messages.formatText(StringDecoder.decode("") + trigger.getName(), title, payload);

			AppGlobals.debugLog.debug(StringDecoder.decode("") + msg + StringDecoder.decode(""));

			screen.getOptionalPanel().loadAsync(msg);
		}

		if (flags.desktopNotice && source != null && !readOnly) {
			String notice = EditorSettings.getSummaryText(source, Messages.formatText(StringDecoder.decode("") + trigger.getName(), XmlUtil.escapeText(title), XmlUtil.escapeText(payload)));
			sendDesktopNotice(notice, action, source);
		}

		if (flags.popupNotice && source != null && !readOnly && session.getOptions().getBoolean(StringDecoder.decode(""))) {
			PopupMessage.show(
				EditorSettings.getQueryText(source, Messages.formatText(StringDecoder.decode("") + trigger.getName(), XmlUtil.escapeText(title), XmlUtil.escapeText(payload))),
					session.getOptions().getInt(StringDecoder.decode("")) * 1000,
					session.getOptions().getInt(StringDecoder.decode("")));
		}

		if (OsInfo.isLinux() && flags.linuxNotice && source != null && !readOnly) {
			String msg = Messages.formatText(StringDecoder.decode("") + trigger.getName(), title, payload);
			String cmd = ConfigStore.profileTitles.getProperty(session.getProfileName());

			UrlEncoder.launch(StringDecoder.decode("") + source.getPath() + " \"" + cmd + StringDecoder.decode("") + msg + "\"");
		}

		if (OsInfo.isMacOSX() && flags.macNotice && source != null && !readOnly) {
			String msg = Messages.formatText(StringDecoder.decode("") + trigger.getName(), title, payload);
			String cmd = ConfigStore.profileTitles.getProperty(session.getProfileName());
			PluginBootstrap.recordEvent(trigger, cmd, msg, source);
		}

		if (flags.reportEvent && !readOnly)
			AppState.report(Messages.formatText(StringDecoder.decode("") + trigger.getName(), title, payload));

		if (flags.launchTemplate && flags.label != null) {
			UrlEncoder.launchWithFlag(EditorSettings.fillTemplate(source,
				StringUtil.replace(StringUtil.replace(StringUtil.replace(flags.label,
					StringDecoder.decode(""), payload),
				StringDecoder.decode(""), title),
			StringDecoder.decode(""), trigger.getLabel()), true));
		}

		if (source != null && (flags.statusMessage || flags.launchWorker || flags.positionOn || flags.positionOff) && getWorld().hasClientsFor(source.getId())) {
			Client[] clients;
			for (int i = 0, n = (clients = (Client[])getWorld().getClientsFor(source)).length; i < n; i++) {
				Client client = clients[i];

				if (flags.statusMessage)
					client.setStatus(Messages.formatText(StringDecoder.decode("") + trigger.getName(), XmlUtil.escapeText(title), XmlUtil.escapeText(payload)));

				Point point;
				if (flags.positionOn || flags.positionOff) {
					point = client.getFocusWindow().getPosition();
					if (point != null) {
						if (flags.positionOn)
							PositionLogger.logPosition(true, point);
						if (flags.positionOff)
							PositionLogger.logPosition(false, point);
					}
				}

				if (flags.launchWorker && !readOnly)
					client.getFocusWindow().launchWorker();
			}
		}
	}

	/** The session's entries, in a registry that sorts them */
	public final ItemRegistry getItems() {
		ItemRegistry items = new ItemRegistry();
		CacheEntry[] entries = getItemStore().getEntries();
		for (int i = 0; i < entries.length; i++)
			items.register(entries[i]);
		return items;
	}

	public final NamedItem2 getItem(String id) {
		return getGroup(id);
	}

	/** The item whose settings hold where no other item has its own: the session's default */
	public final NamedItem getDefaultItem() {
		return getSession().getLogView();
	}

	/** The entry a chat log is titled with when its own entry has no name: the server's */
	public final CacheEntry getDefaultEntry() {
		return getServer();
	}

	/** The folder of the tab's profile data, as file path settings fill it in */
	public final String getBasePath() {
		java.io.File dir = AppSettings.getDataDir(StringDecoder.decode(""));
		String profile = getProfileName();
		return (profile == null ? dir : new java.io.File(dir, profile)).getPath();
	}

	/** The user's own entry, which the contact list's labels take their templates from */
	public final ConfigProfile getContact() {
		return getSelf();
	}

	/** The account's name, which the user signs in with */
	public final String getUserName() {
		return getProfileName();
	}

	/** The folder of the tab's profile data, which the folders kept for its entries lie below */
	public final String getDataDirectory() {
		return getBasePath();
	}

	public final ViewManager getContentView() {
		return getViewManager();
	}

	/** Where the tab's files lie */
	public final FileLocator getPaths() {
		return session.getFileLocator();
	}

	/** The folder of the tab's profile data */
	public final File getFolder() {
		return new File(getDataDirectory());
	}
}
