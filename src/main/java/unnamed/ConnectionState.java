package unnamed;

/**
 * State of a connection to a server
 */
public final class ConnectionState {
    public static final ConnectionState CONNECTING = new ConnectionState();
    public static final ConnectionState CONNECTED = new ConnectionState();
    public static final ConnectionState FAILED = new ConnectionState();
    public static final ConnectionState ERROR = new ConnectionState();
    public static final ConnectionState DISCONNECTED = new ConnectionState();
    public static final ConnectionState CLOSED = new ConnectionState();

    private boolean active;
}
