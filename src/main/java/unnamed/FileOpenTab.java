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
		return StringDecoder.decode("") + baseDir + StringDecoder.decode("") + context
				+ StringDecoder.decode("") + item + "]";
	}

	@Override
	public final void init() {
		super.init();
		getWindow().openTabs.add(this);
	}

	@Override
	public final TransferHandler createHandler() {
		return new FileTransferController(this, getWindow(), this);
	}

	public final FileTransferPanel getPanel() {
		return (FileTransferPanel)super.getHandler();
	}

	private Client getWindow() {
		return (Client)super.getChatWindow();
	}

	public final AppContext getSession() {
		return (AppContext)super.getSession();
	}

	public final void handleCommand(String cmd) {
		if (cmd.startsWith(StringDecoder.decode(""))) {
			accept();
		} else if (cmd.startsWith(StringDecoder.decode(""))) {
			startDownload(new File(cmd.substring(17)));
		} else if (cmd.equalsIgnoreCase(StringDecoder.decode(""))) {
			File file;
			if ((file = FileChooser.choose(new File(getSession().getDownloadDir(baseDir), item
					.getFileName())))
					!= null) {
				loadFile(file);
			}
		} else if (cmd.equalsIgnoreCase(StringDecoder.decode(""))) {
			resend();
		} else if (cmd.equalsIgnoreCase(StringDecoder.decode(""))) {
			loadFile(new File(getSession().getDownloadDir(baseDir), item.getFileName()));
		} else if (cmd.equalsIgnoreCase(StringDecoder.decode(""))) {
			cancel();
		} else {
			BrowserLauncher.openURL(cmd);
		}
	}

	@Override
	public final void dispose() {
		super.dispose();
		handler.dispose();
	}

	@Override
	public final void handleEvent(int eventId, EventType type, Object object1, Object object2) {
		super.handleEvent(eventId, type, object1, object2);
		if (this.taskId == eventId) {
			switch (type) {
				case STATUS:
					getWindow().printMessage(StringDecoder.decode("") + eventId
							+ StringDecoder.decode("") + object1);
					break;
				case MESSAGE:
					if (getSession().getSettings().alwaysNotify.getBoolean() || !getWindow().hasFocus()) {
						getSession().fire(baseDir, StateFlag.ACTIVE);
					}
					getWindow().printMessage(StringDecoder.decode("") + eventId
							+  StringDecoder.decode(""));
					break;
				case READ:
					context.incrementUnread();
					if (getSession().getSettings().alwaysNotify.getBoolean() || !getWindow().hasFocus()) {
						getSession().fire(baseDir, StateFlag.IDLE);
					}
					break;
				default:
					break;
			}
		}
	}

	protected final void onActivate() {
		getWindow().applyTheme(context.getCurrentChannel());
	}

	@Override
	public final void release() {
		super.release();
		getWindow().openTabs.remove(this);
	}

	@Override
	protected final void abort() {
		getPanel().stopWorker();
		getWindow().openTabs.remove(this);
	}

	private void resend() {
		File file = item == null ? null : item.getFile();
		if (file != null) {
			open(getWindow(), file);
		}
	}

	private void loadFile(File file) {
		try {
			if (file.exists()) {
				getPanel().showSize(file);
			} else {
				startDownload(file);
			}
		} catch (Exception e) {
			Log2.logError(StringDecoder.decode("") + file + "; " + baseDir, e);
		}
	}

	@Override
	public final ChatWindow2 getChatWindow() {
		return getWindow();
	}

	public final AppContext getContext() {
		return getSession();
	}
}
