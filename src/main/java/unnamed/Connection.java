package unnamed;

/**
 * A connection messages are written over: its two ends, the protocol it speaks and the sender that writes to it.
 */
public interface Connection {
    ServerAddress getLocalEndpoint();

    ServerAddress getRemoteEndpoint();

    PacketChannel getProtocol();

    MessageSender getSender();

    boolean isDisposed();

    boolean isDirect();
}
