package unnamed;

final class ReportingCallListener implements TransferListener
{
    private FileTransferTask call;

    ReportingCallListener( FileTransferTask call )
    {
        this.call = call;
    }

    public final void onResult( Packet msg, boolean asJabberBob )
    {
        this.call.manager.getEvents().firePosition( this.call.getTransferId(),
                EventType.PROGRESS,
                msg.getPosition(),
                asJabberBob ? this.call.account.getSelf().getAddress() : null );
    }

    public final void onDone()
    {
        this.call.cleanup();
        this.call.log( EncodedStrings.decode( "" ) + this.call.fileName
                + ", " + this.call.getTransferId() );
        this.call.publishEvent( EventType.DONE );
    }

    public final void onMessage( String text )
    {
        this.call.publishEventWithValue( EventType.MESSAGE, text );
        this.call.terminate();
    }
}
