package unnamed;

import java.awt.Image;

public final class MainFrame extends ClientController {
	public boolean useAlternate;
	private boolean alternateFlag;
	AppContext app;
	private TabbedFrame mainWindow;
	private static TabbedFrame sharedWindow;
	
	public MainFrame(AppContext app, Session2 session) {
		super(session, new ItemManager(new Client[0]));
		this.app = app;
		this.init();
		this.setIconImage(LocaleCatalog.loadImageInfo(StringDecoder.decode("")));
	}
	
	public final ModuleRegistry2 getSettings() {
		return this.app.getSettings();
	}
	
	private Client newItem(ChannelEvent e) {
		return new Client(this.app, e);
	}
	
	private Client newEntryItem(CacheEntry entry, boolean pending) {
		AppGlobals.logger.log(StringDecoder.decode("") + entry);
		if (StringUtil.equalsIgnoreCaseNullSafe(this.app.getOwnId(), entry.getId())) {
			return null;
		} else {
			return new Client(this.app, entry, pending);
		}
	}
	
	public final void applySettings() {
		boolean previousAlternate = this.useAlternate;
		boolean oldSharedFlag = this.alternateFlag;
		this.reload();
		// Move open clients to the other frame when the shared-window flag changed
		if (previousAlternate && oldSharedFlag != this.alternateFlag) {
			TabbedFrame oldFrame = oldSharedFlag ? sharedWindow : mainWindow;
			TabbedFrame newFrame = this.alternateFlag ? sharedWindow : mainWindow;
			oldFrame.saveWindowBounds();
			Client[] itemsToRestore;
			int count = (itemsToRestore = (Client[]) this.itemManager.getAll()).length;
			for (int i = 0; i < count; i++) {
				Client item;
				(item = itemsToRestore[i]).setTab(newFrame, false);
				item.updateStatus();
			}
		}
		if (previousAlternate != this.useAlternate) {
			try {
				TabbedFrame targetFrame = this.alternateFlag ? sharedWindow : mainWindow;
				Client[] itemsToRestore;
				int count = (itemsToRestore = (Client[]) this.itemManager.getAll()).length;
				for (int i = 0; i < count; i++) {
					Client item;
					if ((item = itemsToRestore[i]).belongsTo(this.app)) {
						item.setTab(this.useAlternate ? targetFrame : new RootPathSupplier(this), false);
					}
				}
				return;
			} catch (Exception e) {
				Log2.logError(StringDecoder.decode(""), e);
				return;
			}
		}
	}
	
	public final void hideAll() {
		if (this.useAlternate) {
			this.mainWindow.hideWindow();
			return;
		}
		Client[] itemsToHide;
		int count = (itemsToHide = (Client[]) this.itemManager.getAll()).length;
		for (int i = 0; i < count; i++) {
			itemsToHide[i].getFrame().hideWindow();
		}
	}
	
	/** Hides the chat window that is active now */
	public final void hideCurrent() {
		if (this.useAlternate) {
			this.getWindow().hideWindow();
			return;
		}
		Client[] clients = (Client[]) this.itemManager.getAll();
		for (int i = 0; i < clients.length; i++) {
			ChatTab tab = clients[i].getChatTab();
			if (tab instanceof java.awt.Window && ((java.awt.Window) tab).isActive()) {
				tab.hideWindow();
				return;
			}
		}
	}

	public static void stopShared() {
		if (sharedWindow != null) {
			sharedWindow.hideWindow();
		}
	}
	
	public final void repaintAll() {
		if (this.useAlternate) {
			this.mainWindow.repaint();
			sharedWindow.repaint();
			return;
		}
		Client[] itemsToRepaint;
		int count = (itemsToRepaint = (Client[]) this.itemManager.getAll()).length;
		for (int i = 0; i < count; i++) {
			itemsToRepaint[i].getFrame().repaint();
		}
	}
	
	private void init() {
		this.mainWindow = new ActiveRootSupplier(this);
		if (sharedWindow == null) {
			sharedWindow = new DefaultContentSupplier();
			sharedWindow.setBaseTitle(Messages.getText(StringDecoder.decode("")));
		}
	}
	
	private void reload() {
		this.useAlternate = this.getSettings().getBoolean(StringDecoder.decode(""));
		this.alternateFlag = this.getSettings().getBoolean(StringDecoder.decode(""));
	}
	
	public final void loadSettings() {
		this.reload();
		this.mainWindow.refreshLater();
		if (!sharedWindow.isVisible()) {
			sharedWindow.refreshLater();
		}
	}
	
	private void setIconImage(Image icon) {
		sharedWindow.setIconImage(icon);
		this.mainWindow.setIconImage(icon);
	}
	
	public final Window getActiveWindow() {
		return this.useAlternate ? this.getWindow() : new ClientWindowProxy(this);
	}
	
	public final TabbedFrame getWindow() {
		return this.alternateFlag ? sharedWindow : this.mainWindow;
	}
	
	@Override
	public final void updateTitle(String selectedTab) {
		super.updateTitle(selectedTab);
		this.mainWindow.setBaseTitle(Messages.format(StringDecoder.decode(""), selectedTab));
	}
	
	public final void closeAll() {
		this.closeAll(false);
	}
	
	@Override
	public final void closeAll(boolean hide) {
		super.closeAll(hide);
		try {
			TabbedFrame visibleFrame;
			if (hide && this.useAlternate && (visibleFrame = this.getWindow()) != null) {
				visibleFrame.saveWindowBounds();
			}
		} catch (Exception e) {
			Log2.logError(StringDecoder.decode("") + hide + ")", e);
		}
	}
	
	private void addItem(Client item) {
		super.addClient(item);
		item.getFrame().closeTab(item);
	}
	
	@Override
	public final void dispose() {
		super.dispose();
		if (this.mainWindow != null) {
			this.mainWindow.dispose();
			this.mainWindow = null;
		}
	}
	
	@Override
	public final void addClient(ChatWindow2 item) {
		this.addItem((Client) item);
	}
	
	@Override
	public final ChatWindow2 createChannelClient(ChannelEvent e) {
		return this.newItem(e);
	}
	
	@Override
	public final ChatWindow2 createEntryClient(CacheEntry entry, boolean pending) {
		return this.newEntryItem(entry, pending);
	}
}
