package unnamed;

final class CallStatusListener implements TransferListener
{
    private FileTransferTask call;

    CallStatusListener( FileTransferTask call )
    {
        this.call = call;
    }

    public final void onResult( Packet msg, boolean asJabberBob )
    {
        this.call.manager.getEvents().firePercent( this.call.getTransferId(),
                EventType.STATUS,
                msg.getPercent() );
    }

    public final void onDone()
    {
        this.call.publishEvent( EventType.STATUS_DONE );
    }

    public final void onMessage( String text )
    {
    }
}
