package unnamed;

final class MessageHandler extends MessageHandlerBase
{
	private Session2 context;
	private MessageTarget target;

	MessageHandler(Session2 context, MessageTarget target)
	{
		super( (byte) 0 );
		this.context = context;
		this.target = target;
	}

	@Override
	public final void handle(IncomingMessage msg)
	{
		if ( !msg.isHeader( StringDecoder.decode( "" ) ) )
		{
			if ( msg.size() < 3 )
			{
				this.context.getEventDispatcher().post( ConnectionEvent.MALFORMED, ConnectionState.ERROR );
				return;
			}

			System.err.println( StringDecoder.decode( "" ) + msg.getHeader() + StringDecoder.decode( "" ) + msg.size() );
		}

		int x = msg.getInt( 2 );
		int y = msg.getInt( 3 );
		if ( x == 0 && y == 0 )
		{
			this.context.getController().reset();
		}
		else
		{
			this.target.setPosition( x, y );
		}

	}

}
