package unnamed;

import java.io.IOException;

/**
 * Socket session to one server: opens the transport in its own thread, which then runs the read loop,
 * and keeps the state of the connection.
 */
public abstract class SocketSessionBase
    implements Runnable
{
    protected ConnectionBase handler;
    protected LineConnection transport;
    protected SessionErrorLog errorLog = new SessionErrorLog();
    protected Thread refreshTicker;

    private ServerAddress address;
    private volatile ConnectionState state = ConnectionState.DISCONNECTED;
    private volatile String stateReason;
    private boolean shutdown;

    protected SocketSessionBase(ConnectionBase handler)
    {
        this.handler = handler;
    }

    public abstract boolean canReconnect();

    protected abstract ServerAddress getState();

    public abstract void connect(String reason, boolean waitUntilConnected);

    public abstract void runReadLoop();

    /**
     * Connects to the address in a new thread, which reads the server's lines until the connection ends.
     */
    public final synchronized void open(ServerAddress address)
    {
        if (isInState(ConnectionState.CONNECTING) || isInState(ConnectionState.CONNECTED))
        {
            throw new IllegalStateException(describeState());
        }
        this.address = address;
        setState(ConnectionState.CONNECTING, String.valueOf(address));
        refreshTicker = new Thread(this, StringDecoder.decode(""));
        refreshTicker.setDaemon(true);
        refreshTicker.start();
    }

    @Override
    public final void run()
    {
        LineConnection connection = new LineConnection(address);
        try
        {
            connection.connect();
        }
        catch (IOException e)
        {
            setState(ConnectionState.FAILED, String.valueOf(e));
            logWarning(describeState());
            if (handler != null && !isShutdown())
            {
                handler.connectionClosed(e);
            }
            return;
        }
        synchronized (this)
        {
            // a session ended while it was connecting lets the late link go
            if (shutdown || !isInState(ConnectionState.CONNECTING))
            {
                connection.disconnect();
                return;
            }
            transport = connection;
            setState(ConnectionState.CONNECTED, String.valueOf(address));
        }
        if (handler != null)
        {
            handler.connectionOpened();
        }
        runReadLoop();
    }

    public final void shutdown(String reason)
    {
        shutdown = true;
        connect(reason, false);
    }

    public final boolean isShutdown()
    {
        return shutdown;
    }

    public final ServerAddress getAddress()
    {
        return address;
    }

    public final boolean isOpen()
    {
        return isInState(ConnectionState.CONNECTED);
    }

    public final boolean isConnecting()
    {
        return isInState(ConnectionState.CONNECTING);
    }

    public final boolean isInState(ConnectionState state)
    {
        return this.state == state;
    }

    /** Takes no lock: a close sets the state while a write that never returns holds the session's */
    protected final void setState(ConnectionState state, String reason)
    {
        this.state = state;
        this.stateReason = reason;
        log(describeState());
    }

    public final String describeState()
    {
        return StringDecoder.decode("") + stateReason + StringDecoder.decode("") + getState();
    }

    protected void onFatalError(Exception e)
    {
        logWarning(String.valueOf(e));
        if (canReconnect() && !isShutdown())
        {
            open(address);
        }
    }

    public final boolean isLogEnabled()
    {
        return Platform2.isDebugEnabled();
    }

    protected final void log(String message)
    {
        if (isLogEnabled())
        {
            Log.info(message);
        }
    }

    protected final void logDebug(String message)
    {
        Log.debug(message);
    }

    protected final void logInfo(String message)
    {
        Log.logInfo(message);
    }

    protected final void logWarning(String message)
    {
        Log.warning(message);
    }
}
