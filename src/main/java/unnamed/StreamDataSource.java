package unnamed;

import javax.media.MediaLocator;
import javax.media.Time;
import javax.media.protocol.PullBufferDataSource;
import javax.media.protocol.PullBufferStream;

public final class StreamDataSource extends PullBufferDataSource
{
	private VideoPullStream[]	streams =
		new VideoPullStream[ 1 ];



	public StreamDataSource( VideoPullStream stream )
	{
		super();
		streams[0] = stream;
	}


	public final void setLocator( MediaLocator source )
	{}

	public final MediaLocator getLocator()
	{
		return null;
	}

	public final String getContentType()
	{
		return StringCipher.decrypt( "" );
	}

	@Override
	public final void connect()
	{}

	@Override
	public final void disconnect()
	{}

	public final void start()
	{}

	public final void stop()
	{}

	public final PullBufferStream[] getStreams()
	{
		return streams;
	}

	public final Time getDuration()
	{
		return DURATION_UNKNOWN;
	}

	public final Object[] getControls()
	{
		return new Object[ 0 ];
	}

	/**
	 * Doesn't have any controllable custom controls.
	 */
	@Override
	public final Object getControl( String className )
	{
		return null;
	}
}
