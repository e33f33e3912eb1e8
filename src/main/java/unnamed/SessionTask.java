package unnamed;

final class SessionTask extends PlaceholderAction
{
    private SingleItemMenu session;

    SessionTask( SingleItemMenu session )
    {
        this.session = session;
    }

    @Override
    public final void run()
    {
        CacheEntry entry = this.session.getSingleItemSource();
        if ( entry != null )
        {
            BrowserLauncher.openFile(
                    LogSink.resolveLogFile( this.session.owner, entry ) );
        }
    }
}
