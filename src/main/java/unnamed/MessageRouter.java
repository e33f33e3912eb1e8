package unnamed;

/**
 * Routes the messages of a session's connections to their handlers.
 */
public abstract class MessageRouter {
    private final ThreadRegistry sessionState = new ThreadRegistry();

    public static String labelA;
    public static String labelB;
    public static String labelC;

    /** The first of the labels that is set */
    public static String getLabel() {
        return labelA != null ? labelA : labelB != null ? labelB : labelC;
    }

    /** The connection threads of the session this router serves */
    public final ThreadRegistry getSessionState() {
        return sessionState;
    }

    /** The channel whose codec decodes the packets of the session's connections */
    public abstract PacketChannel getChannel();

    /** Hands a message received on one of the session's connections to its handler */
    public abstract void routeMessage(Message message, ServiceThread source);
}
