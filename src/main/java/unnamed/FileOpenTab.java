package unnamed;

import java.io.File;

public final class FileOpenTab extends BaseTab2 {

	public static void open(Client client, File file) {
		ImageHandle imageHandle = null;
		if (client.getContext().getSettings().getBoolean(StringDecoder.decode(""))) {
			if (FileUtils.isImage(file)) {
				imageHandle = ImageLoader.load(file.toString(), 96);
				ImageRegistry.register(imageHandle);
			}
			if (imageHandle == null) {
				imageHandle = ImageLoader.loadFile(file);
			}
		}
		Channel channel = client.getLinkState().getChannel();
		new FileOpenTab(client, client.getCurrentChannel(), channel.getTabId());
		channel.sendFile(file, imageHandle == null ? null : imageHandle.getImage());
	}

	public FileOpenTab(Client context, CacheEntry parent, int tabId) {
		super(context, parent, tabId);
	}

	@Override
	public final String toString() {
		return StringDecoder.decode("") + address + StringDecoder.decode("") + chatWindow
				+ StringDecoder.decode("") + offer + "]";
	}

	@Override
	public final void init() {
		super.init();
		getWindow().tabs.add(this);
	}

	@Override
	public final Controller createController() {
		return new FileTransferController(this, getWindow(), this);
	}

	@Override
	public final FileTransferPanel getPanel() {
		return (FileTransferPanel)super.getPanel();
	}

	private Client getWindow() {
		return (Client)super.getChatWindow();
	}

	private AppContext getSession() {
		return (AppContext)super.getContext();
	}

	public final void handleCommand(String cmd) {
		if (cmd.startsWith(StringDecoder.decode(""))) {
			accept();
		} else if (cmd.startsWith(StringDecoder.decode(""))) {
			openFile(new File(cmd.substring(17)));
		} else if (cmd.equalsIgnoreCase(StringDecoder.decode(""))) {
			File file;
			if ((file = FileChooser.choose(new File(chatWindow.getContext().getDownloadFolder(), offer
					.getFileName())))
					!= null) {
				loadFile(file);
			}
		} else if (cmd.equalsIgnoreCase(StringDecoder.decode(""))) {
			resend();
		} else if (cmd.equalsIgnoreCase(StringDecoder.decode(""))) {
			loadFile(new File(getSession().getFolder(address), offer.getFileName()));
		} else if (cmd.equalsIgnoreCase(StringDecoder.decode(""))) {
			cancel();
		} else {
			BrowserLauncher.openURL(cmd);
		}
	}

	@Override
	public final void dispose() {
		super.dispose();
		panel.dispose();
	}

	@Override
	public final void onEvent(int eventId, EventType type, Object object1, Object object2) {
		super.onEvent(eventId, type, object1, object2);
		if (this.eventId == eventId) {
			switch (type) {
				case STATUS:
					getWindow().addLine(StringDecoder.decode("") + eventId
							+ StringDecoder.decode("") + object1);
					break;
				case MESSAGE:
					if (getSession().getSettings().alwaysNotify.getBoolean() || !getWindow().hasFocus()) {
						getSession().setStatus(address, Status.ACTIVE);
					}
					getWindow().addLine(StringDecoder.decode("") + eventId
							+  StringDecoder.decode(""));
					break;
				case READ:
					chatWindow.incrementUnread();
					if (getSession().getSettings().alwaysNotify.getBoolean() || !getWindow().hasFocus()) {
						getSession().setStatus(address, Status.IDLE);
					}
					break;
				default:
					break;
			}
		}
	}

	@Override
	protected final void onActivate() {
		getWindow().setChannel(chatWindow.getCurrentChannel());
	}

	@Override
	public final void onClose() {
		super.onClose();
		getWindow().tabs.remove(this);
	}

	private void loadFile(File file) {
		try {
			if (file.exists()) {
				getPanel().showSize(file);
			} else {
				openFile(file);
			}
		} catch (Exception e) {
			Log2.logError(StringDecoder.decode("") + file + "; " + address, e);
		}
	}

	@Override
	public final ChatWindow2 getChatWindow() {
		return getWindow();
	}

	@Override
	public final ContextBase getContext() {
		return getSession();
	}
}
