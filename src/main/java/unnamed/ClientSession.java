package unnamed;

import java.awt.EventQueue;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

/**
 * A session's link to one server: owns the line session, the handler that signs in and takes the server's lines,
 * and the periodic refresh.
 */
public final class ClientSession extends ConnectionBase {
	final Session2 session;

	final LineSocketSession client;

	final ConnectionState connection;

	final BaseSessionHandler handler;

	final RemoteSyncController syncController;

	CommandListener controller;

	private final PrintStream console;

	private HistoryEntry server;

	private volatile boolean redirecting = false;

	volatile boolean shuttingDown = false;

	private ProfileSyncer profileSyncer;

	private final ResponseHandler2 responses;

	private final Map partial = new HashMap();

	private final PacketListenerBase requestLog = new RequestLogListener(this);

	/**
	 * Creates the link and starts connecting to the server; the sign-in starts once the socket is open.
	 */
	public ClientSession(Session2 session, HistoryEntry server) {
		this.session = session;
		this.server = server;
		console = createConsole(String.valueOf(server));
		syncController = new RemoteSyncController(this);
		SettingsFile profile = session.getProfile();
		handler = profile != null && profile.getMode() == LogLevel.ARGUMENT ? new ArgumentCommand(this) : new BaseSessionHandler(this);
		controller = handler;
		client = new LineSocketSession(this);
		responses = new ResponseHandler2(getConfig(), this);
		connection = session.getConnectionState();
		enterPhase(ConnectionState.CONNECTING, server);
		client.open(server);
	}

	/** Sets the link's phase with the server it is with, and tells the session's views */
	private void enterPhase(ConnectionState phase, HistoryEntry at) {
		connection.setPhase(phase, String.valueOf(at));
		session.getEventDispatcher().phaseChanged();
	}

	public final void setNick(String nick) {
		channel = session.getMainTab();
		new PluginLoadThread(this, String.valueOf(server), nick).start();
	}

	@Override
	public final void log(String message) {
		AppGlobals.logger.log(message);
	}

	@Override
	public final void onConnect() {
		if (profileSyncer != null) {
			profileSyncer.pushProfileChanges();
		}
	}

	private static PrintStream createConsole(String name) {
		try {
			return new LoggingStream(name);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public final boolean isReady() {
		return client.isOpen() && connection.isInState(ConnectionState.ESTABLISHED);
	}

	public final CommandListener getCommandListener() {
		return controller;
	}

	public final LogLevel getLogLevel() {
		return handler.getDefaultType();
	}

	public final PrintStream getConsole() {
		return console;
	}

	public final void logSessionInfo() {
		AppGlobals.logger.log(StringDecoder.decode("") + server + StringDecoder.decode("") + session.getProfileName());
	}

	/**
	 * The server sent us on to another server: the line session is closed and opened to that one.
	 */
	public final void addHistoryEntry(final HistoryEntry entry) {
		server = entry;
		final Thread reader = client.refreshTicker;
		redirecting = true;
		client.connect(String.valueOf(entry), false);
		ThreadUtils.startThread(String.valueOf(entry), new Runnable() {
			public void run() {
				try {
					if (reader != null && reader != Thread.currentThread()) {
						reader.join();
					}
				} catch (InterruptedException e) {
					return;
				}
				redirecting = false;
				if (!shuttingDown) {
					enterPhase(ConnectionState.CONNECTING, entry);
					client.open(entry);
				}
			}
		});
	}

	public final void send(OutgoingMessage message) {
		client.sendPacket(message);
	}

	public final void addRecordList(PrefixedRecordList list) {
		send(list);
	}

	/**
	 * The sign-in is complete: the link is ready, the periodic refresh runs and the entry cache is loaded and synced.
	 */
	final void onLoggedIn() {
		enterPhase(ConnectionState.ESTABLISHED, server);
		session.getEventDispatcher().showState(ConnectionState.CONNECTED);
		syncController.start();
		profileSyncer = new ProfileSyncer(session);
		ThreadUtils.startMinPriorityThread(String.valueOf(server), new Runnable() {
			public void run() {
				profileSyncer.syncSettings();
			}
		});
		final CacheFileManager cache = new CacheFileManager(handler.flagUpdater, session, session.getChannelFor(server));
		ThreadUtils.startMinPriorityThread(String.valueOf(server), new Runnable() {
			public void run() {
				cache.loadCache();
				// the contact list shows the entries by the flags just read, which the tab's start-up may have come before
				if (session.isActive())
					session.getEventDispatcher().post(session.getMainTab(), EventType2.ENTRY_UPDATED);
				cache.requestSync();
				cache.finish();
			}
		});
		final HostCallback host = session.getFeatureSource();
		if (host != null) {
			ThreadUtils.startThread(String.valueOf(server), new Runnable() {
				public void run() {
					host.startUp();
				}
			});
		}
	}

	public final void resetController() {
		syncController.stop();
		handler.onStop();
		controller = null;
	}

	public final void shutdown(String reason) {
		shuttingDown = true;
		syncController.stop();
		handler.onClose();
		client.shutdown(reason);
	}

	public final void updateItems(CacheEntry[] items, boolean flag) {
		post(new ItemListFlagRunnable(this, items, flag));
	}

	public final void addItems(CacheEntry[] items) {
		post(new ItemRunnable(this, items));
	}

	public final void removeItems(CacheEntry[] items) {
		post(new ItemListRunnable(this, items));
	}

	public final void renameNode(NamedItem2 item, String name) {
		post(new ReloadRunnable(this, item, name));
	}

	private void post(Runnable task) {
		if (controller != null) {
			EventQueue.invokeLater(task);
		}
	}

	@Override
	public final void connectionOpened() {
		enterPhase(ConnectionState.CONNECTED, server);
		handler.start();
	}

	@Override
	public final void readMessage(IncomingMessage message, InputStream in) throws IOException {
		// a body that comes slower than the link's read timeout is read on while the link is open
		responses.readPayload(message, new DataInputStream(new FilterInputStream(in) {
			public int read() throws IOException {
				byte[] one = new byte[1];
				return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
			}

			public int read(byte[] buffer, int offset, int length) throws IOException {
				while (true) {
					try {
						return super.read(buffer, offset, length);
					} catch (SocketTimeoutException e) {
						if (!client.isOpen())
							throw e;
					}
				}
			}
		}));
	}

	@Override
	public final Session2 getClient() {
		return session;
	}

	@Override
	public final OutputWriter getConfig() {
		return new OutputWriter(console, Platform2.isDebugMode());
	}

	/**
	 * Hands a body on to the handler; a body sent in parts is handed on whole once its last part has come.
	 */
	@Override
	public final void onMessage(IncomingMessage message, Payload payload) {
		if (payload instanceof Message) {
			requestLog.onPacket(((Message) payload).getBuffer());
		}
		String id = payload.getProperties().getProperty(StringDecoder.decode(""));
		ContentAccumulator parts = (ContentAccumulator) partial.get(id);
		if (parts != null) {
			parts.append(payload);
		} else if (payload.getProperties().containsProperty(StringDecoder.decode(""))) {
			parts = new ContentAccumulator(payload);
			partial.put(id, parts);
		}
		if (parts != null) {
			if (!parts.isDone()) {
				return;
			}
			partial.remove(id);
			payload = parts.finish();
		}
		session.receive(payload);
		handler.handleStringCommand(message, payload.getText());
	}

	@Override
	public final void sendCommand(IncomingMessage message, String text) {
		handler.handleStringCommand(message, text);
	}

	@Override
	public final void sendCommandIfOpen(IncomingMessage message) {
		if (client.isOpen()) {
			handler.handleStringCommand(message, null);
		}
	}

	/**
	 * The line session ended; unless it was closed on purpose the session moves on to the next server.
	 */
	@Override
	public final void connectionClosed(IOException cause) {
		syncController.stop();
		if (!shuttingDown && !redirecting) {
			session.handleConnectFailure(true, cause != null ? cause : new EOFException(String.valueOf(server)));
		}
	}

	@Override
	public final String toString() {
		return String.valueOf(server);
	}
}
