package unnamed;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;

/**
 * Service which attempts to connect to the remote machine. It reports its status to its owner class.
 */
public class ConnectThread extends SessionThread {

	/** how long until we give up trying to connect */
	private final int timeout;

	/**
	 * @param owner address to connect to
	 */
	public ConnectThread(ServerAddress owner) {
		this.owner = owner;

		this.timeout = AppSettings.getInt(StringDecoder.decode(""), 60);
	}

	/** 
	 * Use a LineConnection class to try to connect to the remote server
	 */
	@Override
	public void run() {
		setStatus(ConnectionState.CONNECTING);

		try {
			log(StringDecoder.decode("") + this.owner);

			// optional artificial delay before connecting
			if (FeatureFlags.CONNECT_DELAY.isSet()) {
				Thread.sleep(FeatureFlags.CONNECT_DELAY.getInt(0));
			}

			this.connection = new LineConnection(this.owner, this.timeout);
			this.connection.connect();

			log(StringDecoder.decode("") + this.owner);

			setStatus(ConnectionState.CONNECTED);
		} catch (ConnectException e) {
			setStatus(ConnectionState.FAILED);
			log(StringDecoder.decode("") + this.owner + " - " + e.getMessage());
		} catch (SocketTimeoutException e) {
			setStatus(ConnectionState.FAILED);
			log(StringDecoder.decode("") + this.owner + StringDecoder.decode(""));
		} catch (NoRouteToHostException e) {
			setStatus(ConnectionState.FAILED);
			log(StringDecoder.decode("") + this.owner);
		} catch (Exception e) {
			setStatus(ConnectionState.FAILED);
			System.err.println(StringDecoder.decode(""));
			e.printStackTrace();
		}
	}
}
