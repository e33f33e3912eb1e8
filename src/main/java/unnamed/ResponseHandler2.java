package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("rawtypes")
public final class ResponseHandler2
{
	private Session2 context;

	private ConnectionBase listener;

	private OutputWriter output;

	private Map cachedResponses = new HashMap ();
	private Map cachedPayloads = new HashMap ();

	public ResponseHandler2 (OutputWriter output, ConnectionBase listener)
	{
		this.output = output;
		this.listener = listener;
		this.context = listener.getClient ();
	}

	public final int readPayload (IncomingMessage message, DataInputStream inputStream)
	{
		try
		{
			if (message.hasPayload ())
			{
				if (message.isHeader (StringDecoder.decode ("")) || message.isHeader (StringDecoder.decode ("")))
				{
					// Read in a packet, and process it
					byte[] bs = readBody (inputStream, message.getInt (2));

					Payload ko1 = parseResponse (bs, message);

					if (ko1 != null)
						listener.onMessage (message, ko1);

					return message.getInt (2);
				}
				else
				{
					String s = TextBytes.readString (inputStream, message.getValueIndex ());

					if (this.output.isTracing ())
					{
						this.output.writeLine (StringUtil.normalize (message + "\r\n") + "\n" + (s.startsWith ("<") ? (TextFormatter2.formatText (s)) : (s)));
					}

					listener.sendCommand (message, s);

					return message.getValueIndex ();
				}
			}
			else
			{
				if (this.output.isTracing ())
				{
					this.output.writeLine (StringUtil.normalize (message + "\r\n"));
				}

				listener.sendCommandIfOpen (message);

				return 0;
			}
		}
		catch (Throwable t)
		{
			throw sneakyThrow (t);
		}
	}

	/**
	 * Creates a payload instance matching the content type header and fills it
	 * with the body bytes.
	 * 
	 * @return the payload, or null if a packet body could not be decoded.
	 */
	private Payload parseResponse (byte[] bytes, IncomingMessage message) throws IOException
	{
		Headers headers = new HeaderSet ();

		DataInputStream in = new DataInputStream (new ByteArrayInputStream (bytes));

		int amount = bytes.length;

		int headerLength = -1; // Hack to initialize it the first time in

		while (headerLength != 0 && amount > 0)
		{
			headerLength = headers.readLine (in);

			amount -= headerLength + "\r\n".length ();
		}

		if (amount < 0)
			throw new IllegalArgumentException (StringDecoder.decode ("") + message + "\n" + TextBytes.toString (bytes) + StringDecoder.decode ("") + amount + StringDecoder.decode ("") + bytes.length);

		byte[] data = new byte[amount];

		in.readFully (data);

		if (headers.matches (StringDecoder.decode (""), StringDecoder.decode ("")))
		{
			Message message1 = null;

			try
			{
				message1 = createResponse (headers.getProperty (StringDecoder.decode ("")), data, false);
			}
			catch (Exception p)
			{
				Log2.logError (StringDecoder.decode ("") + message + StringDecoder.decode ("") + headers + StringDecoder.decode ("") + ByteCodec.encode (data), p);

				return null;
			}

			if (message1 == null)
			{
				this.listener.getConfig ().writeLine (StringDecoder.decode ("") + message + StringDecoder.decode ("") + headers + StringDecoder.decode ("") + ByteCodec.encode (data));

				return null;
			}
			else
			{
				message1.applyHeaders (headers);

				return message1;
			}
		}
		else if (headers.matches (StringDecoder.decode (""), StringDecoder.decode (""))
				|| headers.matches (StringDecoder.decode (""), StringDecoder.decode (""))
				|| headers.matches (StringDecoder.decode (""), StringDecoder.decode ("")))
		{
			ChatMessage chatMessage1 = new ChatMessage (this.context, this.context.getTab (message.get (0)));

			chatMessage1.setDate (new Date ());

			chatMessage1.applyHeaders (headers);

			chatMessage1.setBody (data);

			return chatMessage1;
		}
		else if (headers.matches (StringDecoder.decode (""), StringDecoder.decode ("")))
		{
			DataBody dataBody1 = new DataBody (data);

			dataBody1.applyHeaders (headers);

			return dataBody1;
		}
		else if (headers.matches (StringDecoder.decode (""), StringDecoder.decode ("")))
		{
			AppInfo appInfo1 = new AppInfo ();

			appInfo1.applyHeaders (headers);

			return appInfo1;
		}
		else if (headers.matches (StringDecoder.decode (""), StringDecoder.decode ("")))
		{
			ActionMessage actionMessage1 = new ActionMessage ();

			actionMessage1.applyHeaders (headers);

			actionMessage1.setContent (TextBytes.toString (data));

			return actionMessage1;
		}
		else if (BinaryBody.isBinaryType (headers.getProperty (StringDecoder.decode (""))))
		{
			BinaryBody binaryBody1 = new BinaryBody ();

			binaryBody1.applyHeaders (headers);

			binaryBody1.setBody (data);

			return binaryBody1;
		}
		else
		{
			Payload payload1 = new Payload ();

			payload1.applyHeaders (headers);

			payload1.setBody (data);

			return payload1;
		}
	}

	/**
	 * Decodes the bytes from the body of a packet.
	 */
	public final Message createResponse (String payloadString, byte[] payload, boolean secure)
	{
		// Cannot parse a Packet that isn't the minimum length.
		if (payload != null && payload.length < 48)
			return null;

		boolean pack4 = payloadString != null && payloadString.contains (";");

		if (this.context.getWorldId () < 16 && pack4)
			return null;

		Packet packet = new Packet (payload, pack4);

		int packHdrLen = packet.getSize ();
		int len = packet.getPosition ();

		if (len > 1500)
		{
			Log2.logDebugMessage (StringDecoder.decode ("") + len);

			ErrorLog.show (StringDecoder.decode ("") + len + " ?\n\n" + TextBytes.toString (payload));

			return null;
		}

		if (packet.isTyped ())
		{
			Request request;

			if (packet.isMultiPart () && !packet.isAtStart ())
			{
				if (!this.cachedResponses.containsKey (packet.getId ()))
				{
					Log.debug (StringDecoder.decode ("") + packet.getId () + StringDecoder.decode (""));

					Log.debug (ByteCodec.encode (payload));

					Log.debug (StringDecoder.decode (""));

					Log.debug (TextBytes.toString (payload));

					throw new RuntimeException (StringDecoder.decode (""));
				}

				// Last chunk ends the whole message, so remove
				// it from the queue.
				if (packet.isComplete ())
					request = (Request) this.cachedResponses.remove (packet.getId ());
				else
					request = (Request) this.cachedResponses.get (packet.getId ());
			}
			else
			{
				request = new Request ();
			}

			request.setSecure (secure);

			request.setPacket (packet);

			request.setBodyText (TextBytes.toString (payload, packHdrLen, len));

			request.setBody (payload, request.getDataOffset ());

			if (packet.isMultiPart ())
			{
				request.setStatus (StringDecoder.decode ("") + packet.getPercent () + "%");

				if (packet.isAtStart ())
					this.cachedResponses.put (packet.getId (), request);
			}

			request.setDebugText (TextBytes.toString (payload));

			return request;
		}
		else
		{
			ByteArrayBody byteArrayBody;

			if (packet.isBinary () && packet.isMultiPart () && !packet.isAtStart ())
			{
				if (!this.cachedPayloads.containsKey (packet.getId ()))
				{
					Log2.handleException (StringDecoder.decode ("") + this.context.getConnectionName () + StringDecoder.decode ("") + packet.getId () + StringDecoder.decode ("") + ByteCodec.encode (payload) + StringDecoder.decode ("") + payloadString + ", " + payload[0]);

					return null;
				}

				if (packet.isComplete ())
					byteArrayBody = (ByteArrayBody) this.cachedPayloads.remove (packet.getId ());
				else
					byteArrayBody = (ByteArrayBody) this.cachedPayloads.get (packet.getId ());
			}
			else
			{
				byteArrayBody = new ByteArrayBody (packet);
			}

			byteArrayBody.setSecure (secure);

			try
			{
				byteArrayBody.writeChunk (payload, packHdrLen, len, packet.isMultiPart () && packet.isBinary ());
			}
			catch (Exception e)
			{
				Log2.logWithDetail (StringDecoder.decode (""), e, StringDecoder.decode ("") + payload.length + StringDecoder.decode ("") + packHdrLen + StringDecoder.decode ("") + len);

				return null;
			}

			byteArrayBody.setBody (payload, byteArrayBody.getDataOffset ());

			if (packet.isMultiPart () && packet.isBinary ())
				if (packet.isAtStart ())
					this.cachedPayloads.put (packet.getId (), byteArrayBody);

			return byteArrayBody;
		}
	}

	public final void dispose ()
	{
		if (!this.cachedResponses.isEmpty ())
		{
			System.err.println (StringDecoder.decode (""));

			Set<Integer> keys = this.cachedResponses.keySet ();

			for (int key : keys)
				System.err.println (StringDecoder.decode ("") + key + ":\n" + ((Request) this.cachedResponses.get (key)).describe ());

			this.cachedResponses.clear ();
		}

		if (!this.cachedPayloads.isEmpty ())
		{
			System.err.println (StringDecoder.decode ("") + this.listener + ":");

			Set<Integer> keys = this.cachedPayloads.keySet ();

			for (int key : keys)
				System.err.println (StringDecoder.decode ("") + key + ":\n" + ((ByteArrayBody) this.cachedPayloads.get (key)).describe ());

			this.cachedPayloads.clear ();
		}
	}

	// Reads exactly length bytes, growing the buffer only as the data arrives.
	private static byte[] readBody (DataInputStream in, int length) throws IOException
	{
		if (length < 0)
			throw new IOException ("Invalid body length: " + length);

		ByteArrayOutputStream out = new ByteArrayOutputStream (Math.min (length, 8192));
		byte[] buffer = new byte[8192];
		int remaining = length;

		while (remaining > 0)
		{
			int n = in.read (buffer, 0, Math.min (buffer.length, remaining));

			if (n < 0)
				throw new EOFException ();

			out.write (buffer, 0, n);
			remaining -= n;
		}

		return out.toByteArray ();
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
