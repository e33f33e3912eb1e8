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
        write( data, null );
    }

    /** Writes the data and after it a preview picture of it, whose length follows the data's */
    public final void write( byte[] data, byte[] preview )
    {
        ServerRequest request = new ServerRequest( this.command );
        request.add( this.channel.getKey() );
        request.add( data.length );
        byte[] content = data;
        if ( preview != null )
        {
            request.add( preview.length );
            content = new byte[data.length + preview.length];
            System.arraycopy( data, 0, content, 0, data.length );
            System.arraycopy( preview, 0, content, data.length, preview.length );
        }
        request.setContent( Base64Encoder.encode( content ) );
        this.link.send( request );
    }
}
