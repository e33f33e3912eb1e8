package unnamed;

import javax.swing.SwingUtilities;

/**
 * Data offered to a chat window's contact: written in the background to the window's line link once made, or reported as failed.
 */
abstract class PendingRequest implements Runnable
{
    protected final ChatWindow2 window;

    private final String subject;

    PendingRequest( ChatWindow2 window, String subject )
    {
        this.window = window;
        this.subject = subject;
        SwingUtilities.invokeLater( new Runnable()
        {
            public void run()
            {
                start();
            }
        } );
    }

    private void start()
    {
        Thread thread = new Thread( this, this.subject );
        thread.setDaemon( true );
        thread.start();
    }

    public final void run()
    {
        Session2 session = this.window.getContext();
        CacheEntry channel = this.window.getCurrentChannel();
        if ( session == null || !session.isConnected() || channel == null )
        {
            onFailure();
            return;
        }
        try
        {
            onResult( new MessageWriter( session.getWorld(), channel, this.subject ) );
        }
        catch ( Exception e )
        {
            Log2.logError( this.subject, e );
            onFailure();
        }
    }

    public abstract void onResult( MessageWriter writer );

    public abstract void onFailure();
}
