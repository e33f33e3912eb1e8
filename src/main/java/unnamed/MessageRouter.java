package unnamed;

/**
 * Routes the messages of a session's connections to their handlers.
 */
public abstract class MessageRouter {
    private final ThreadRegistry sessionState = new ThreadRegistry();

    public static String labelA;
    public static String labelB;
    public static String labelC;

    public static String getLabel() {
        return labelA != null ? labelA : labelB != null ? labelB : labelC;
    }

    public final ThreadRegistry getSessionState() {
        return sessionState;
    }

    public final ThreadRegistry getSelf() {
        return sessionState;
    }

    public final boolean isRunning() {
        return sessionState.getAddress() != null;
    }

    public abstract PacketChannel getChannel();

    public abstract void routeMessage(Message message, ServiceThread source);
}
