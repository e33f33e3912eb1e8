package unnamed;

final class ConnectionThread extends Thread
{
    private Client session;

    ConnectionThread( Client session )
    {
        this.session = session;
    }

    @Override
    public final void run()
    {
        this.session.doConnect();
    }
}
