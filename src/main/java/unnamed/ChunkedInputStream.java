package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A basic implementation of the chunked-transfer specification.
 */
public final class ChunkedInputStream extends InputStream
{
	final private static int	UNDEFINED =
		-1;

	private InputStream		in;
	/**
	 * Remaining number of bytes in the current chunk.
	 */
	private int			remaining =
		UNDEFINED;


	public ChunkedInputStream( InputStream in )
	{
		this.in = in;
	}


	@Override
	public final int read()
	throws IOException
	{
		if ( remaining == 0 )
			StreamUtil.readUntil( in, "\r\n", false);
		
		if ( remaining <= 0 ) {
			String chunkSize;
			try {
			 chunkSize = TextBytes.readToken( in, "\r\n", false);
			}
			catch ( EOFException e ) {
			 return -1; // chunk-size field was truncated
			}
			remaining = Integer.parseInt( chunkSize, 16 );
			if ( remaining == 0 )
				return -1; // end of chunking
		}
		remaining--;
		return in.read();
	}

	@Override
	public final void close()
	throws IOException
	{
		in.close();
	}
}
