package unnamed;

import java.io.IOException;
import java.util.UUID;

/**
 * A session with a contact over a direct link of its own. The session opens a service socket for the contact to
 * connect to, or a ServiceController connects the link to the contact's; what the link reads is the session's, and
 * its messages are written to the link's connected thread. A session that did not start the link takes the contact's
 * offer, hands it to the tab's transfer handler on the tab's event bus, keeps the data that follows for the chat to
 * open, and listens again once the link is gone.
 */
public class ServiceSession implements Dialog, Connection, MessageSender
{
    Session3 context;

    Session3 appContext;

    ChatWindow2 manager;

    MessageRouter account;

    final MessageRouter router;

    String serviceName;

    int sourceKey;

    int sessionId;

    boolean disposed;

    private final boolean outgoing;

    private String callId;

    private String branch;

    private int level;

    private int sequence;

    private int port;

    private PacketChannel channel;

    private ServiceConnection connection;

    ServiceController controller;

    private CacheEntry peer;

    private ConfigProfile localAccount;

    private ConfigProfile peerAccount;

    private CachedResource resource;

    private String offeredName;

    private boolean accepted;

    public ServiceSession(String name, boolean outgoing)
    {
        this.serviceName = name;
        this.outgoing = outgoing;
        router = new MessageRouter()
        {
            public PacketChannel getChannel()
            {
                return channel;
            }

            public void routeMessage(Message message, ServiceThread source)
            {
                handleMessage(message);
            }
        };
        account = router;
    }

    /** Gives the session its ids, and the first numbers of its messages */
    public final void initService()
    {
        sessionId = 1 + RandomSource.randomBelow(Integer.MAX_VALUE - 1);
        callId = UUID.randomUUID().toString().toUpperCase();
        level = RandomSource.randomNonNegativeInt();
        sequence = RandomSource.randomNonNegativeInt();
    }

    /**
     * Joins the session to a connection tab and, for a session that starts the link, to the contact; the codec of
     * the tab's network link reads what the direct link carries.
     */
    public final void attach(Session3 tab, ConnectionBase network, CacheEntry contact)
    {
        context = appContext = tab;
        channel = new PacketChannel(new ResponseHandler2(network.getConfig(), network), 0);
        localAccount = accountOf(tab.getProfileName());
        if (contact != null)
            setPeer(contact);
        if (outgoing)
            EventBus.getInstance().bind(callId, tab.getEventBus(), sourceKey);
    }

    /** Opens the session's service socket on the port, or the next free one, for the contact to connect to, unless one is open */
    public final synchronized boolean listen(int port)
    {
        if (connection != null || disposed)
            return connection != null;
        this.port = port;
        ServiceConnection socket = new ServiceConnection(this, router, serviceName, StringDecoder.decode(""), port);
        if (!socket.open())
            return false;
        connection = socket;
        socket.start();
        return true;
    }

    /** Drops the link and opens the service socket again */
    public final void restart()
    {
        ServiceConnection socket = connection;
        router.getSessionState().disconnectAll();
        if (socket != null)
            socket.closeAndRetire();
        else if (!disposed)
            listen(port);
    }

    /** The service socket is gone and no link runs: the offer is forgotten and the socket opened again */
    final void release()
    {
        synchronized (this)
        {
            if (connection == null || !connection.isRetired())
                return;
            connection = null;
        }
        accepted = false;
        peer = null;
        resource = null;
        // the parts of a message that the gone link did not finish go with it
        channel.getPacketCodec().dispose();
        listen(port);
    }

    public final int getSessionCount()
    {
        return router.isRunning() ? 1 : 0;
    }

    public long getTotalSize()
    {
        return 0;
    }

    public byte getServiceType()
    {
        return 0;
    }

    public final void markAccepted()
    {
        accepted = true;
    }

    public final int getTransferId()
    {
        return sourceKey;
    }

    public final int getPeerId()
    {
        return sessionId;
    }

    public final int getConnectionId()
    {
        return sessionId;
    }

    public final String getLocalAddress()
    {
        return getLocalAccount().getAddress();
    }

    public final String getRemoteAddress()
    {
        return getRemoteAccount().getAddress();
    }

    /** Every message the link reads: data goes to handleBody, a text message once its last part is in */
    public boolean handleMessage(Message message)
    {
        if (message instanceof ByteArrayBody)
            return handleBody((ByteArrayBody) message);
        if (!message.getBuffer().isComplete())
            return true;
        SipMessage sip = new SipMessage();
        sip.appendPayload(message.getBuffer());
        sip.appendText(((Request) message).getBodyText());
        return handleSipMessage(sip) || handleMessage(sip);
    }

    public boolean handleMessage(SipMessage message)
    {
        if (!message.isBye())
            return false;
        onTerminated(message);
        return true;
    }

    /** The first message of a link the session did not start is the contact's offer */
    public boolean handleSipMessage(SipMessage message)
    {
        if (outgoing || accepted)
            return false;
        takeOffer(message);
        return true;
    }

    /** The offered data, kept for the chat to open once it is all in */
    public boolean handleBody(ByteArrayBody body)
    {
        if (!accepted)
            return false;
        Packet packet = body.getBuffer();
        sessionId = packet.getSessionId();
        if (RecordType.ABORT.matches(packet))
            onFailed(StringDecoder.decode(""));
        else if (body.isWhole())
            receive(body.getData());
        return true;
    }

    private void takeOffer(SipMessage offer)
    {
        String from = offer.getHeaders().getProperty(StringDecoder.decode(""));
        String context = offer.getBody().getProperty(StringDecoder.decode(""));
        takeOffer(offer, appContext.getSession().getTab(from.substring(StringDecoder.decode("").length(), from.length() - 1)),
            CachedResource.create(appContext.getSession(), TextBytes.getBytes(String.valueOf(context))));
    }

    /**
     * Takes the contact's offer of the resource: the tab's transfer handler is told of it, and it is accepted unless
     * the handler ended it.
     */
    final void takeOffer(SipMessage offer, CacheEntry contact, CachedResource offered)
    {
        setPeer(contact);
        resource = offered;
        branch = offer.getBranchId();
        sessionId = offer.getBody().getInt(StringDecoder.decode(""));
        byte[] header = Base64Decoder.decodeBase64(offer.getBody().getProperty(StringDecoder.decode("")));
        offeredName = header == null ? null : Utf16Codec.toString(header, 20, 618);
        markAccepted();
        appContext.getEventBus().fireSessionEvent(peer.getTitle(), peer, SessionState.JOIN, resource, this);
        if (accepted)
            reply(SipMessage.createBasic(this));
        // the contact sends no data for an empty file
        if (accepted && header != null && header.length >= 16 && ByteUtils.readLong(header, 8) == 0)
            receive(new byte[0]);
    }

    private void receive(byte[] data)
    {
        appContext.getSession().getFileCache().put(resource, offeredName, data);
        appContext.getEventBus().fireSessionEvent(peer.getTitle(), peer, SessionState.COMPLETED, resource, data);
        sendRecord(RecordType.ACK);
        end();
    }

    private void setPeer(CacheEntry contact)
    {
        peer = contact;
        peerAccount = accountOf(contact.getId());
    }

    /** The profile of an end of the session, as its messages name it */
    private ConfigProfile accountOf(String address)
    {
        ConfigProfile profile = new ConfigProfile(appContext.getSession());
        profile.setProperty(StringDecoder.decode(""), address);
        return profile;
    }

    private void reply(SipMessage message)
    {
        try
        {
            message.finish();
        }
        catch (IOException e)
        {
            log(String.valueOf(e));
        }
    }

    /** Sends the contact a message of the record type with no data, such as the ACK of the whole data */
    private void sendRecord(RecordType type)
    {
        RawMessage record = new ServiceMessage(this);
        record.getHeader().setRecordType(type);
        record.getHeader().setConnectionId(sessionId);
        try
        {
            record.send();
        }
        catch (IOException e)
        {
            log(String.valueOf(e));
        }
    }

    /** The data is all written: no link is made again, and the contact closes this one once it has the data */
    public final void cleanup()
    {
        EventBus.getInstance().unbind(callId);
        if (controller != null)
            controller.disposed = true;
    }

    /** Tells the contact the transfer is aborted, and ends it; the tab that sends it is told it failed */
    public final void terminate()
    {
        if (disposed)
            return;
        sendRecord(RecordType.ABORT);
        EventBus.getInstance().publish(callId, EventType.FAILED, serviceName);
        end();
    }

    protected void onTerminated(SipMessage message)
    {
        end();
    }

    protected void onFailed(String reason)
    {
        log(reason);
        end();
    }

    /** The session that started the link ends with its transfer; a listening one drops the link and listens again */
    private void end()
    {
        accepted = false;
        if (outgoing)
            dispose();
        else
            router.getSessionState().disconnectAll();
    }

    public void shutdown()
    {
        dispose();
    }

    public void dispose()
    {
        ServiceConnection socket;
        // a socket being opened meanwhile is closed too
        synchronized (this)
        {
            disposed = true;
            socket = connection;
        }
        EventBus.getInstance().unbind(callId);
        if (socket != null)
            socket.closeAndRetire();
        if (controller != null)
            controller.stop();
        else
            router.getSessionState().disconnectAll();
    }

    public void log(String message)
    {
        writeLog(message);
    }

    public final void writeLog(String message)
    {
        if (appContext != null)
            appContext.getCacheCallback(serviceName).logInfo(message);
    }

    /** Writes the message to the link once it is connected */
    public final void send(Message message) throws IOException
    {
        ServiceThread link = null;
        try
        {
            if (!disposed)
                link = router.getSessionState().waitForAddress(ServiceThread.TIMEOUT * 1000L);
        }
        catch (InterruptedException e)
        {
        }
        if (link == null)
        {
            // the contact's service took no link: the transfer fails, and no link is made later
            if (outgoing && !disposed)
            {
                EventBus.getInstance().publish(callId, EventType.FAILED, serviceName);
                dispose();
            }
            throw new IOException(StringDecoder.decode("") + serviceName);
        }
        synchronized (link)
        {
            link.sendMessage((OutgoingMessage) message);
        }
    }

    public final Connection getConnection()
    {
        return this;
    }

    public final ConfigProfile getLocalAccount()
    {
        return localAccount;
    }

    public final ConfigProfile getRemoteAccount()
    {
        return peerAccount;
    }

    public final String getCallId()
    {
        return callId;
    }

    public final String getDefaultBranch()
    {
        return branch;
    }

    public final int getBodyValue()
    {
        return sessionId;
    }

    public final synchronized int getSequence()
    {
        return sequence++;
    }

    public final synchronized int getLevel()
    {
        return level++;
    }

    public final Session2 getState()
    {
        return appContext.getSession();
    }

    public final ServerAddress getLocalEndpoint()
    {
        ServiceConnection socket = connection;
        return new ServerAddress(LocalNetwork.getLocalHostAddress(), socket == null || socket.isRetired() ? 0 : socket.getLocalPort(), (byte) 0);
    }

    public final ServerAddress getRemoteEndpoint()
    {
        ServiceThread link = router.getSessionState().getAddress();
        LineConnection socket = link == null ? null : link.socket;
        return socket == null ? null : new ServerAddress(socket.getRemoteAddress());
    }

    public final PacketChannel getProtocol()
    {
        return channel;
    }

    public final MessageSender getSender()
    {
        return this;
    }

    public final boolean isDisposed()
    {
        return disposed;
    }

    public final boolean isDirect()
    {
        return true;
    }
}
