package unnamed;

final class ByteMessageTask extends PendingRequest
{
    private Client connection;

    private byte[]        payload;

    ByteMessageTask( Client connection, ChatWindow2 window, String subject,
            byte[] payload )
    {
        super( window, subject );
        this.connection = connection;
        this.payload = payload;
    }

    @Override
    public final void onResult( MessageWriter msn )
    {
        msn.write( this.payload );
    }

    @Override
    public final void onFailure()
    {
        this.connection.printMessage( Messages.formatText(
                EncodedStrings.decode( "" ),
                this.connection
                        .formatMember( this.connection.getCurrentChannel() ) ) );
    }
}
