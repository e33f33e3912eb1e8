package unnamed;

import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.SocketException;

/**
 * The tcp/ip service thread class. This is the connection between client and server.
 */
public abstract class ServiceThread extends Thread {

	/** logs what was sent and received on this connection */
	protected CacheCallback connectionLog;

	/** tcp connection to the remote server of concern */
	protected LineConnection socket;

	/** user-intended name of service */
	protected String serviceName;

	/** communication standard */
	private ResponseHandler2 packetCodec;

	/** message handler */
	private MessageRouter owner;

	/** socket timeout */
	public static final int TIMEOUT = 8 * (int) Defaults.NETWORK.baseTimeout;

	/** number of packets sent */
	private int sendCount = 0;

	/**
	 * Assign the service thread definition to parent.
	 * Though called on parent, it's run on it's own thread
	 * @param parent container
	 * @param serviceName name of the service
	 */
	public ServiceThread(MessageRouter parent, String serviceName) {
		this.owner = parent;
		this.serviceName = serviceName;

		// assign the comm standard
		this.packetCodec = parent.getChannel().getPacketCodec();

		this.connectionLog = this.createLogger();

		updateThreadName();
	}

	/***
	 * child objects know which logger to use
	 */
	protected abstract CacheCallback createLogger();

	/**
	 * include some current status to help monitor zombie processes
	 */
	protected final void updateThreadName() {
		setName(StringDecoder.decode("") + toString());
	}

	/**
	 * @return a description of this service
	 */
	public abstract String describe();

	/** how many repeat messages to allow */
	public abstract int getPacketLimit();

	/** open the connection to whatever we're connecting to */
	public abstract void openConnection() throws IOException;

	/**
	 * Can we start receiving messages?
	 * (i.e. have we logged-in to the remote server)
	 */
	public abstract boolean canStart();

	/**
	 * getter
	 *
	 * @return true if the socket is passing traffic, regardless if it is logged in to the remote server
	 */
	private boolean isConnected() {
		return this.socket != null && this.socket.isConnected();
	}

	/**
	 * Prepare for GC by removing self from caller relationship
	 */
	public void dispose() {
		this.connectionLog = null;
		this.owner = null;
	}

	/** 
	 * Called after disconnecting
	 */
	private void unregisterSelf() {
		log(StringDecoder.decode(""));
		if (this.owner != null) {
			this.owner.getSessionState().threadDisconnected(this);
		}
		updateThreadName();
	}

	private void registerSelf() {
		log(StringDecoder.decode(""));
		this.owner.getSessionState().registerThread(this);
		updateThreadName();
	}

	/** 
	 * Remove ourselves from our owner's list
	 */
	protected void terminate() {
		log(StringDecoder.decode(""));
		this.owner.getSessionState().unregisterThread(this);
		updateThreadName();

		this.disconnect();
		dispose();
	}

	/**
	 * Main thread where client/server tcp messages are exchanged
	 */
	@Override
	public void run() {

		// for example: exit because user not logged-in
		if (!this.canStart()) {
			return;
		}
		readLoop();
	}

	///////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////

	/** send a single message to the owner for handling */
	private void dispatchMessage(Message message) {
		try {
			this.owner.routeMessage(message, null);
		} catch (Exception e) {
			Log2.logError(this.toString() + StringDecoder.decode(""), e);
			System.err.println(StringDecoder.decode("") + message);
			System.err.println(StringDecoder.decode("") + this.owner);
		}
	}


	/**
	 * Loop listening for incoming messages until the app says otherwise
	 */
	private void readLoop() {
		try {
			try {
				openConnection();
			} catch (IOException e) {
				// couldn't connect, remove this thread from the session
				log(StringDecoder.decode(""));
				this.owner.getSessionState().unregisterThread(this);
				return;
			}

			if (!this.owner.getSessionState().isPaused()) {
				registerSelf(); // available for sending to
				while (isConnected()) {
					int bytes;
					if ((bytes = readLength()) <= 0) { // read size of first
						log(StringDecoder.decode("") + bytes + StringDecoder.decode("") + this.toString());
						break;
					}

					debug(StringDecoder.decode("") + bytes + StringDecoder.decode(""));
					if (bytes > 1400) {
						// reject oversized packets
						throw new IllegalArgumentException(StringDecoder.decode("") + bytes + ")");
					}

					// read the packet body
					byte[] hashMaterial = this.socket.readBytes(bytes);
					debug(StringDecoder.decode("") + bytes + StringDecoder.decode(""));

					// create a message wrapper
					Message message;
					if ((message = this.packetCodec.createResponse(null, hashMaterial, true)) == null) {
						throw new Exception(StringDecoder.decode(""));
					}

					if (this.connectionLog.isLogEnabled()) {
						this.connectionLog.logIncoming(StringDecoder.decode("") + bytes + "\n" + this.toString() + "\n\n" + message.toText(true));
					}

					// message handler is only notified in one place
					dispatchMessage(message);
				}

				log(StringDecoder.decode(""));
			} else {
				log(StringDecoder.decode(""));
			}
		} catch (Exception e) {
			log(StringDecoder.decode("") + e + StringDecoder.decode(""));
			e.printStackTrace();
		}

		disconnect();
		dispose();
	}

	///////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////

	private String getLogPrefix() {
		// mark-up the log-line so it can be easier to tell it entered this thread
		return "[" + this.toString() + "]";
	}

	/** wrap a message with all logging info needed */
	public final void log(String message) {
		AppGlobals.logger.log(getLogPrefix() + " " + message);
	}

	/** wrap a message with all logging info needed */
	private void debug(String message) {
		AppGlobals.logger.debug(getLogPrefix() + " " + message);
	}

	/**
	 * Shut down the socket and unregister from the owner
	 */
	public final void disconnect() {
		if (isConnected()) {
			log(StringDecoder.decode(""));

			this.socket.disconnect();
			this.socket = null;
			if (this.owner != null) {
				unregisterSelf();
			}
		} else {
			log(StringDecoder.decode(""));
		}
	}

	/**
	 * Send a single socket message to the server
	 * @param payloadType description written to the connection log
	 * @param payload bytes to send
	 */
	private void sendPacket(String payloadType, byte[] payload) throws IOException {
		if (AppSettings.getInt(StringDecoder.decode("")) > 0) {
			this.sendCount++;

			if (this.sendCount > AppSettings.getInt(StringDecoder.decode(""))) {
				Log.warning(StringDecoder.decode(""));
				throw new IOException(StringDecoder.decode(""));
			}
		}

		try {
			if (this.socket == null) {
				throw new IOException(StringDecoder.decode(""));
			}

			DataOutputStream out;
			if ((out = this.socket.getOutputStream()) != null) {
				if (this.connectionLog == null) {
					ErrorLog.report(StringDecoder.decode(""));
					throw new IOException(StringDecoder.decode(""));
				} else if (payload == null) {
					ErrorLog.report(StringDecoder.decode(""));
					throw new IOException(StringDecoder.decode(""));
				}

				// write the message length and bytes to the socket stream
				out.write(ByteUtils.getBytes(payload.length, 4));
				out.write(payload);
				out.flush();

				this.connectionLog.logOutgoing(StringDecoder.decode("") + payload.length + "\n\n" + payloadType);
			} else {
				ErrorLog.report(StringDecoder.decode(""));
				throw new IOException(StringDecoder.decode(""));
			}
		} catch (IOException e) {
			if (this.connectionLog != null) {
				this.connectionLog.logError(StringDecoder.decode("") + payloadType);
			}
			Log.error(StringDecoder.decode(""), e);
			throw e;
		}
	}

	/** reads the 4 byte integer sent from the server before reading an actual packet */
	protected final int readLength() {
		try {

			// parse the 4 byte length prefix
			return ByteUtils.readInt(this.socket.readBytes(4), 0);
		} catch (EOFException e) {
			// this happens when you're trying to read more bytes than are available
			return -1;
		} catch (SocketException e) {
			// server probably just ditched us as a client
			return -2;
		} catch (IOException e) {
			if (!StringUtil.contains(e.getMessage(), StringDecoder.decode(""))) {
				Log2.logError(StringDecoder.decode(""), e);
			}
			return -3;
		} catch (Exception e) {
			Log2.logError(StringDecoder.decode(""), e);
			return -4;
		}
	}

	/** send a message to their application */
	public final void sendMessage(OutgoingMessage out) throws IOException {
		sendPacket(out.getType(), out.toBytes());
	}

	/** send a packet */
	public final void sendPayload(Packet packet) throws IOException {
		sendPacket(packet.getType(), packet.getBytes());
	}

	/** send a fixed ping packet */
	public final void sendPing() throws IOException {
		byte[] packet = ByteCodec.toBytes(StringDecoder.decode(""));
		sendPacket(ByteCodec.encode(packet), packet);
	}

}
