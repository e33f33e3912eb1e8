package unnamed;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.SocketException;

/**
 * Streamable data sources for local files and remote connections.
 */
public abstract class SessionBase extends AbstractStreamReader
{
	/** Connection to work with (only set for remote sessions) */
	protected LineConnection			socket;

	/** Input stream (random-access or buffered for local files) */
	protected DataInput					input;

	// output stream
	protected DataOutputStream			output;

	/** For Local-Streams: File to read from */
	private File						file;

	/** Construct a new session reading from a local file */
	public SessionBase(final File file) throws FileNotFoundException
	{
		this.file			= file;

		if(ConfigStore.getBoolean(StringDecoder.decode("")))

			input			= new RandomAccessFile(file, "");
		else
			input			= new DataInputStream
			(
				new BufferedInputStream
				(
					new FileInputStream
					(
						file
					)
				)
			);

		streamEnd			= false;

		createThread();
	}

    /** construct a new session on a connection */
	public SessionBase(final SessionThread sessionThread, final boolean isServer)
	{
		this.isServer		= isServer;
        this.socket			= sessionThread.getConnection();
		this.streamEnd		= true;

		this.input			= socket.getInput();
		this.output			= socket.getOutput();

		createThread();
	}

	/** true, if stream is local */
	public final boolean isLocal()
	{
		if(socket == null || isServer)
		{	return true;   }

		return false;
	}

	/** return the status as text description */
	public final String getStatusText()
	{
		if(!isRunning())
		{	return StringDecoder.decode
					(	""	);  
		}

		if(file != null)
		{	return StringDecoder.decode
					(	""	);  
		}

		if(aborted)
		{	return StringDecoder.decode
					(	""	);
		}

        String result = isServer
			?	StringDecoder.decode
				(
					""
				)
			:	
				StringDecoder.decode
				(
					""
				);

		return result + ": " + socket.getAddress();
	}

	/** if stream is from local file, returns the file */
	public final File getFile()
	{	return file;   }

	/** Disconnects this session from its connection/stream, releases all resources */
	@Override
	public void dispose()
	{
		super.dispose();

		if(socket != null)
		{
			try
			{	socket.disconnect();  }
			catch (Exception e)
			{	;  }

			socket = null;
		}

		if(output != null)
		{
			try
			{	output.close();  }
			catch (Exception e)
			{	;  }

			output = null;
		}

		if(input != null)
		{
			try
			{
				if(input instanceof DataInputStream)
				{
					DataInputStream s = (DataInputStream)input;
					s.close();

				}

				if(input instanceof RandomAccessFile)
				{	
					RandomAccessFile s = (RandomAccessFile)input;	
					s.close();
				}
			
			}
			catch (Exception e)
			{	;  }

			input = null;
		}
	}

	/** true, if stream is from a file */
	public final boolean isFileBased()
	{
		if (input instanceof RandomAccessFile)
		{  return true;  }

		return false;
	}

	/** Seek to a specific packet (only supported for local file streams) */
	public boolean seekTo(FrameIndex index)
	{
		if(isFileBased())
		{
			try
			{
				RandomAccessFile io = (RandomAccessFile)input;

				io.seek(index.timeOffset);
				// adjust offset accordingly
				position = index.timeOffset;

				return true;
			}
			catch (Exception e)
			{	;	}
		}

		return false;
	}

	/** send a command to the peer and retrieve the result-line. */
	public boolean sendCommand(String cmd)
	{
		try
		{
			log(StringDecoder.decode("") + StringUtil
					.replace(cmd, "\r\n", StringDecoder.decode("")));

			if(cmd != null)
				writeBytes(cmd);

			log(StringDecoder
					.decode(""));
			String response;

			// not ok?
			if( (response=readResponse()) == null
				||
					!response.startsWith(StringDecoder
				.decode(""))
				||
					response.indexOf(StringDecoder
				.decode(""))==-1)
			{
				if(response != null && response.equalsIgnoreCase
					(
						StringDecoder.decode(
							""
						)
					)
				)
				{
					log(StringDecoder.decode(""));

					aborted	= true;

					log(StringDecoder.decode(""));
					response = readResponse();
				}

				if(response != null && response.equalsIgnoreCase
					(
						StringDecoder.decode(
							""
						)
					)
				)
				{
					log(StringDecoder.decode(""));

					if( !isAborted() )
					{	sendNewline();   }

					return true;
				}

				log(StringDecoder
							.decode("")+response);
			}
			else
			{
				log(StringDecoder.decode(""));
				sendNewline();

				if (isReader())
				{
					log(StringDecoder.decode(""));
							String next;
					if( (next=readResponse()) != null
						&&
							next.equalsIgnoreCase
						(
							StringDecoder.decode
							(
								""
							)
						)
					)
					{
						log(StringDecoder
									.decode(""));
								return true;
					}
				}
				else
					return true;
			}
		}
		catch (SocketException je)
		{
			log(StringDecoder.decode
            (
				"") + je.getMessage());
			output = null;
		}
		catch (Exception e)
		{
			e.printStackTrace();

			// stream no longer writable
			output = null;
		}

		return false;
	}

	// send a next-packet command
	private void sendNewline() throws IOException
	{
		if(isStreamEnd())
		{
			log(StringDecoder.decode(""));
			{	output.writeBytes(StringDecoder.decode(""));  }

			// send
			output.flush();
		}
	}

	/** low level stream read to next line of data - sequential access */
	public String readLine() throws IOException
	{
		String in = input.readLine();

		log(StringDecoder
							.decode("") +in+"'");

		position += ( (in == null) ? 0 : in.length() ) + 2;

		return in;
	}

	/** low level stream read: byte-sequence - sequential access */
	public byte[] readBytes(byte bytes[], int count) throws IOException
	{
		// statistic on buffer allocations
		smallBuffer.add(count);

		if (bytes == null || bytes.length < count)
		{  bytes = new byte[count];  }

		// read (abort, if stream is finished)
		input.readFully(bytes, 0, count);
		position += count;

		return bytes;
	}

	/** skip the specified amount of bytes (used when seeking) */
	public final void skipBytes(int bytes) throws IOException
	{
		input.skipBytes(bytes);
		position += bytes;
	}

	/** return current position from start of stream */
	public final long getPosition()
	{	return position;  }

	// read and skip over linefeed
	private String readResponse() throws IOException
	{
		String s = readLine();
		readLine();

		return s;
	}

	// true, if the peer aborted
	private boolean isAborted()
	{
		return aborted;
	}

	// write to the output stream
	private void writeBytes(String d) throws IOException
	{
		output.writeBytes(d);
		output.flush();
	}

	/** true, if stream supports writing, too. */
	@Override
	public final boolean isStreamEnd()
	{
		if(output != null)
		{	return true;  }

		return false;
	}
}
