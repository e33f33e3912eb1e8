package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Hashtable;

import javax.media.rtp.RTPManager;
import javax.media.rtp.SessionAddress;

/**
 * The RTP managers of a call, one per local address, shared by the senders of its streams whatever their local port.
 */
public final class SessionRegistry2
{
    private final InetAddress localAddress;

    private final Hashtable managers = new Hashtable();

    public SessionRegistry2(InetAddress localAddress)
    {
        this.localAddress = localAddress;
    }

    public SessionRegistry2() throws UnknownHostException
    {
        this(InetAddress.getLocalHost());
    }

    public final InetAddress getLocalAddress()
    {
        return localAddress;
    }

    public final RTPManager findManager(SessionAddress address)
    {
        return (RTPManager) managers.get(address.getDataAddress());
    }

    public final void registerManager(SessionAddress address, RTPManager manager)
    {
        managers.put(address.getDataAddress(), manager);
    }
}
