package unnamed;

import java.awt.Dimension;
import java.util.List;

import javax.media.Buffer;
import javax.media.Format;
import javax.media.format.RGBFormat;
import javax.media.protocol.ContentDescriptor;
import javax.media.protocol.PullBufferStream;

/**
 * A video stream of RGB frames read from a list of images at a fixed frame rate; all frames take the first one's size.
 */
public final class VideoPullStream implements PullBufferStream
{
	private final List	frames;

	private final Dimension	size;

	private final RGBFormat	format;

	private final float	frameRate;

	private int	next	= 0;



	public VideoPullStream( List frames, float frameRate )
	{
		this.frames = frames;
		this.frameRate = frameRate;
		this.size = ( (ImageHandle) frames.get( 0 ) ).getSize();
		this.format = new RGBFormat( size, size.width * size.height, Format.intArray, frameRate, 32, 0xFF0000, 0xFF00, 0xFF );
	}

	public final boolean willReadBlock()
	{
		return false;
	}

	public final void read( Buffer buffer )
	{
		if ( next >= frames.size() )
		{
			buffer.setEOM( true );
			buffer.setOffset( 0 );
			buffer.setLength( 0 );
			return;
		}
		ImageHandle frame = (ImageHandle) frames.get( next );
		if ( !frame.matchesDimension( size ) )
		{
			ImageHandle fitted = new ImageHandle( size.width, size.height, 1 );
			frame.drawOnto( fitted );
			frame = fitted;
		}
		int[] pixels = frame.getRGB( 0, 0, size.width, size.height, null, 0, size.width );
		buffer.setData( pixels );
		buffer.setOffset( 0 );
		buffer.setLength( pixels.length );
		buffer.setFormat( format );
		buffer.setFlags( buffer.getFlags() | Buffer.FLAG_KEY_FRAME );
		buffer.setSequenceNumber( next );
		buffer.setTimeStamp( (long) ( next * 1000000000L / frameRate ) );
		next++;
	}

	public final Format getFormat()
	{
		return format;
	}

	public final ContentDescriptor getContentDescriptor()
	{
		return new ContentDescriptor( ContentDescriptor.RAW );
	}

	public final long getContentLength()
	{
		return LENGTH_UNKNOWN;
	}

	public final boolean endOfStream()
	{
		return next >= frames.size();
	}

	public final Object[] getControls()
	{
		return new Object[ 0 ];
	}

	public final Object getControl( String controlType )
	{
		return null;
	}
}
