package unnamed;

import java.io.IOException;

/**
 * The listening end of a direct link: a service socket on a port of its own, which the gateway is asked to forward,
 * takes the one connection its contact makes, answers the contact's opening packets, and then reads the link as
 * every connection thread does. It retires once its link is gone.
 */
public abstract class ServiceSocketBase extends ServiceThread
{
    private final MessageRouter router;

    private final String version;

    private final int port;

    private PortRangeBinder binder;

    private int localPort;

    private boolean retired;

    public ServiceSocketBase(MessageRouter router, String applicationId, String applicationVersion, int port)
    {
        super(router, applicationId);
        this.router = router;
        this.version = applicationVersion;
        this.port = port;
        router.getSessionState().register(this);
    }

    public abstract int getSessionCount();

    public abstract CacheCallback getServiceInfo();

    public int getPort()
    {
        return port;
    }

    public final int getLocalPort()
    {
        return localPort;
    }

    /** Binds the socket to its port, or the next free one, and has the gateway forward that port */
    public final synchronized boolean open()
    {
        binder = PortRangeBinder.createWithFallback(null, getPort());
        if (binder == null)
            return false;
        localPort = binder.getPort();
        return true;
    }

    protected final CacheCallback createLogger()
    {
        return null;
    }

    public final int getPacketLimit()
    {
        return getSessionCount();
    }

    public final String describe()
    {
        return serviceName + " " + version + ":" + localPort;
    }

    /** Waits for the contact's connection */
    public final boolean canStart()
    {
        connectionLog = getServiceInfo();
        PortRangeBinder listener;
        synchronized (this)
        {
            listener = binder;
        }
        try
        {
            if (listener != null)
                socket = listener.acceptConnection();
        }
        catch (IOException e)
        {
            log(String.valueOf(e));
        }
        if (socket == null)
        {
            closeAndRetire();
            return false;
        }
        // the port stays held while the link runs, so nothing else takes it before the service listens again
        return true;
    }

    public final void openConnection() throws IOException
    {
        socket.readBytes(openingLength());
        sendPayload(new Packet(socket.readBytes(openingLength())));
    }

    /** The length of an opening block, refused past the largest packet that the read loop takes */
    private int openingLength() throws IOException
    {
        int length = readLength();
        if (length < 0 || length > 1400)
            throw new IOException(String.valueOf(length));
        return length;
    }

    @Override
    public final void run()
    {
        // the socket closes, and the service listens again, also after an error its link did not catch
        try
        {
            super.run();
        }
        finally
        {
            closeAndRetire();
        }
    }

    /** Closes the socket and drops its link */
    public void closeAndRetire()
    {
        synchronized (this)
        {
            closeBinder();
            retired = true;
        }
        router.getSessionState().unregisterThread(this);
        disconnect();
        // a port closed under this socket's waiting accept is let go only once the accept has returned
        if (Thread.currentThread() != this)
        {
            try
            {
                join(1000);
            }
            catch (InterruptedException e)
            {
            }
        }
    }

    private synchronized void closeBinder()
    {
        if (binder != null)
            binder.close();
        binder = null;
    }

    public final boolean isRetired()
    {
        return retired;
    }
}
