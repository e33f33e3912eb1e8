package unnamed;

/**
 * Drives the sign-in of a client session: the first line with its connect handler, then the login line
 * with its login handler; replies are handed to the handler registered for their transaction id.
 */
public abstract class BaseCommandHandler
{
    protected final ClientSession session;
    protected final Session2 context;

    final RemoteSyncController controller;

    final RequestQueue resetController;

    protected BaseCommandHandler(ClientSession session)
    {
        this.session = session;
        this.context = session.session;
        this.controller = session.syncController;
        this.resetController = context.pendingRequests;
    }

    public abstract String buildResponse(IncomingMessage message);

    public final LogLevel getServerType()
    {
        return session.getLogLevel();
    }

    /**
     * Sends the first line, once the line session is connected.
     */
    public final void start()
    {
        TextReport line = new TextReport(StringDecoder.decode(""));
        line.setOwner(new ConnectHandler(this));
        session.send(line);
    }

    /**
     * The server accepted the first line: sends the login line built from its reply.
     */
    public final void onConnected(IncomingMessage reply)
    {
        TextReport line = new TextReport(StringDecoder.decode(""), buildResponse(reply));
        line.setOwner(new LoginHandler(this));
        session.send(line);
    }

    /**
     * The server accepted the login: the link is ready and the capability line is sent.
     */
    public void onLoggedIn()
    {
        session.onLoggedIn();
        FeatureLine line = new FeatureLine(context, StringDecoder.decode(""));
        line.setOwner(new ErrorMessageHandler());
        session.send(line);
        onConnected();
    }

    public void onConnected()
    {
    }

    public void onStop()
    {
    }

    public boolean handleStringCommand(IncomingMessage message, String text)
    {
        return MessageHandlerBase.dispatch(message);
    }
}
