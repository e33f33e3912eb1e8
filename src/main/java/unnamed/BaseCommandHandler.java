package unnamed;

/**
 * Drives the sign-in of a client session: the first line with its connect handler, then the login line
 * with its login handler; replies are handed to the handler registered for their transaction id. It is the
 * session's command listener, which sends the user's requests on its entries and folders.
 */
public abstract class BaseCommandHandler implements CommandListener
{
    protected final ClientSession session;
    protected final Session2 context;

    final RemoteSyncController controller;

    final RequestQueue resetController;

    /** The sign-in line whose reply is waited for */
    private volatile TextReport signIn;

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

    public final LogLevel getDocument()
    {
        return getServerType();
    }

    public final Selection getSelection()
    {
        return context.getSelection();
    }

    public final void selectByName(String name)
    {
        context.getSelection().add(context.getFileLocator().locate(name, context.getCurrentId()));
    }

    public final void closeAll()
    {
        context.close();
    }

    /**
     * Sends the first line, once the line session is connected.
     */
    public final void start()
    {
        TextReport line = new TextReport(StringDecoder.decode(""));
        line.setOwner(new ConnectHandler(this));
        signIn = line;
        // a link shut down while it opened starts here after its close
        if (session.shuttingDown)
        {
            onClose();
        }
        session.send(line);
    }

    /**
     * The server accepted the first line: sends the login line built from its reply.
     */
    public final void onConnected(IncomingMessage reply)
    {
        sendNumbered(new RowBuilder(this, context.getProfileName()));
        TextReport line = new TextReport(StringDecoder.decode(""), buildResponse(reply));
        line.setOwner(new LoginHandler(this));
        signIn = line;
        session.send(line);
    }

    /**
     * The link closes: the reply to its sign-in line is no longer waited for, so its wait fails no later sign-in.
     */
    final void onClose()
    {
        if (signIn != null)
        {
            MessageHandlerBase.forget(signIn);
        }
    }

    /**
     * The server accepted the login: the link is ready and the capability line is sent.
     */
    public void onLoggedIn()
    {
        session.onLoggedIn();
        sendNumbered(new FeatureLine(context, StringDecoder.decode("")));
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

    public final boolean canOpen(IncomingMessage message)
    {
        return handleStringCommand(message, null);
    }

    public final boolean canRename(IncomingMessage message, String name)
    {
        return handleStringCommand(message, name);
    }

    public final boolean canDrop(IncomingMessage message, Payload payload)
    {
        return handleStringCommand(message, payload.getText());
    }

    /**
     * Adds the entries on the server, each under a new id of its own if it has none; the profile is the creator of
     * an entry that has none.
     */
    public final void addItems(CacheEntry[] entries)
    {
        for (int i = 0; i < entries.length; i++) {
            if (entries[i].creator == null)
                entries[i].creator = context.getMainTab();
            sendNumbered(TextItem2.create(entries[i]));
        }
    }

    /** Has the server send again the session's entries, from the first to the last */
    public final void repaint()
    {
        sendNumbered(TextRangeContent.createRange(0, context.getChannelStore().count()));
    }

    public final void setKind(int kind)
    {
        sendNumbered(new FeatureLine(context, String.valueOf(kind)));
    }

    public final void replaceText(String oldText, String newText)
    {
        CacheEntry entry = context.getTab(oldText);
        entry.setDisplayName(newText);
        session.send(new ProjectNode(entry));
    }

    private void sendNumbered(TextReport line)
    {
        line.setOwner(new ErrorMessageHandler());
        session.send(line);
    }
}
