package unnamed;

/**
 * Writes data to a contact over the session's line link, as a request carrying the data in base 64.
 */
final class MessageWriter
{
    private final ClientSession link;

    private final CacheEntry channel;

    private final String command;

    MessageWriter( ClientSession link, CacheEntry channel, String command )
    {
        this.link = link;
        this.channel = channel;
        this.command = command;
    }

    public final void write( byte[] data )
    {
        ServerRequest request = new ServerRequest( this.command );
        request.add( this.channel.getKey() );
        request.add( data.length );
        request.setContent( Base64Encoder.encode( data ) );
        request.setOwner( new ErrorMessageHandler() );
        this.link.send( request );
    }
}
