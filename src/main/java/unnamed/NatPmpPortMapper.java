package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;

/**
 * NAT-PMP is another UPnP alternative.
 */
public final class NatPmpPortMapper implements AddressFormatter
{
	/**
	 * Retrieves the name of this mapping method.
	 *
	 * @return the type name
	 */
	public final String getType() {
		return StringDecoder.decode("");
	}

	/**
	 * Requests a port mapping with a lifetime of one day.
	 *
	 * @param internalAddress the address whose port is the internal port
	 * @param externalAddress the address whose port is the external port
	 * @return null on success, otherwise an error message
	 */
	public final String mapPort(final ServerAddress internalAddress, final ServerAddress externalAddress) {
		return requestMapping(externalAddress.getPort(), internalAddress.getPort(), 86400);
	}

	/**
	 * Removes a port mapping by requesting a lifetime of zero.
	 *
	 * @param internalAddress the address whose port is the internal port
	 * @param externalAddress the address whose port is the external port
	 * @return null on success, otherwise an error message
	 */
	public final String unmapPort(final ServerAddress internalAddress, final ServerAddress externalAddress) {
		return requestMapping(externalAddress.getPort(), internalAddress.getPort(), 0);
	}

	/**
	 * Sends a TCP mapping request to the gateway and interprets the response.
	 *
	 * @param port The external port
	 * @param internalPort The internal port
	 * @param lifetime The requested lifetime in seconds
	 * @return null on success, otherwise an error message
	 */
	private static String requestMapping(final int port,
	                                     final int internalPort,
	                                     final int lifetime) {
		// version 0, opcode 2 (TCP), then internal port, external port and lifetime
		final byte[] array;
		(array = new byte[12])[0] = 0;
		array[1] = 2;
		IntParser.write(array, 4, 2, internalPort);
		IntParser.write(array, 6, 2, port);
		IntParser.write(array, 8, 4, lifetime);
		byte[] sendAndReceive;
		try {
			sendAndReceive = sendAndReceive(array);
		}
		catch (IOException ex) {
			return StringDecoder.decode("") + ex;

		}
		if (sendAndReceive == null) {
			return StringDecoder.decode("") + getGatewayAddress();
		}
		final long opcode;
		if ((opcode = IntParser.read(sendAndReceive, 1, 1)) == 1L) {
			return StringDecoder.decode("");
		}
		if (opcode == 2L) {
			return StringDecoder.decode("");
		}
		if (opcode == 3L) {
			return StringDecoder.decode("");
		}
		if (opcode == 4L) {
			return StringDecoder.decode("");
		}
		if (opcode == 5L) {
			return StringDecoder.decode("");
		}
		final long i;
		if ((i = IntParser.read(sendAndReceive, 2, 2)) != 0L) {
			return StringDecoder.decode("") + i;
		}
		if (opcode != 130L) {
			return StringDecoder.decode("") + opcode;
		}
		return null;
	}

	/**
	 * Sends the request over UDP to the gateway and waits for the response,
	 * retrying the receive with growing pauses.
	 *
	 * @param array The data to be sent
	 * @return The received data, or null if no response arrived
	 * @throws IOException If an I/O error occurs
	 */
	private static byte[] sendAndReceive(final byte[] array) throws IOException {
		final int n = 250;
		final DatagramSocket socket = new DatagramSocket();
		try {
			socket.connect(getGatewayAddress(), 5351);
			socket.setSoTimeout(250);
			socket.send(new DatagramPacket(array, array.length));
			final byte[] array2 = new byte[16];
			final DatagramPacket datagramPacket = new DatagramPacket(array2, array2.length);
			for (int i = n; i < 2250; i += (i << 1)) {
				try {
					socket.receive(datagramPacket);
					return array2;
				}
				catch (SocketTimeoutException ex) {
					try {
						Thread.sleep(i);
					}
					catch (InterruptedException ex2) {}
				}
			}
			return null;
		}
		finally {
			socket.close();
		}
	}

	/**
	 * Retrieves the gateway address from the application settings, or assumes
	 * the .1 address of the local network.
	 *
	 * @return the gateway address as an InetAddress object,
	 * or null if an error occurs
	 */
	private static InetAddress getGatewayAddress() {
		try {
			if (AppSettings.KEY_B.isSet()) {
				return InetAddress.getByName(AppSettings.KEY_B.getString());
			}
			final byte[] address;
			(address = LocalNetwork.getLocalInetAddress().getAddress())[3] = 1;
			return InetAddress.getByAddress(address);
		}
		catch (Exception ex) {
			return null;
		}
	}
}
