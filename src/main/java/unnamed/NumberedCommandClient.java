/*
 * Speaks a line-based protocol where each command is sent as an increasing request id, a space,
 * the command and CRLF, and replies are matched by their leading id. Every sent and received line
 * is logged, with passwords masked.
 */
package unnamed;

import java.io.IOException;

public final class NumberedCommandClient extends ConnectionClient {
	private int requestId = 1;

	@Override
	public final String buildRequest(String cmd) {
		// Commands without a colon get one of two decoded suffixes, chosen by a decoded prefix.
		if (cmd.indexOf(":") == -1) {
			cmd += cmd.startsWith(StringDecoder.decode("")) ? 
			StringDecoder.decode("") : StringDecoder.decode("");
		}
		return cmd;
	}

	@Override
	public final boolean authenticate(String user, String pass) {
		String prefix = StringDecoder.decode("");
		// The second argument is logged in place of the command, so the password appears as ****.
		int id = sendCommand(prefix + user + " " + pass,
				     prefix + user + " ****");
		return awaitResponse(id).startsWith(id + StringDecoder.decode(""));
	}

	@Override
	public final boolean status() {
		int id = sendCommand(StringDecoder.decode(""));
		return awaitResponse(id).startsWith(id + StringDecoder.decode(""));
	}

	@Override
	public final int getStatusCode() {
		int id = sendCommand(StringDecoder.decode(""));
		// Reads the next line without matching its id; only a line with the decoded prefix yields
		// a count.
		String response = getResponse();
		if (response.startsWith(StringDecoder.decode(""))) {
			// read the remaining lines in a blocking manner
			String message = response.substring(8);
			awaitResponse(id);
			return StringUtil.countOccurrences(message, " ");
		}
		return -1;
	}

	@Override
	public final void close() {
		// Waits for the reply to the final command before the connection is closed.
		awaitResponse(sendCommand(StringDecoder.decode("")));
		super.close();
	}

	/* lower-level socket handling */

	private int sendCommand(String command) {
		return sendCommand(command, command);
	}

	// logText is what gets logged in place of the command, so secrets stay out of the log
	private int sendCommand(String command, String logText) {
		try {
			AppGlobals.protocolLogger.debug(StringDecoder.decode("") + requestId + 
					     " " + logText);
			connection.send(requestId + " " + command + "\r\n");
			// The id advances only after a successful send; a failed send returns -1.
			return requestId++;
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return -1;
	}

	private String awaitResponse(int id) {
		String response;
		while (true) {
			// Lines tagged with other ids are read and discarded until one starts with this id's
			// text.
			if ((response = getResponse()).startsWith(String.valueOf(id))) {
				return response;
			}
		}
	}

	@Override
	public final String getResponse() {
		return readLine();
	}

	@Override
	public final String readLine() {
		String line = super.readLine();
		AppGlobals.protocolLogger.debug(StringDecoder.decode("") + line);
		return line;
	}

	@Override
	public final String toString() {
		return StringDecoder.decode("");
	}
}
