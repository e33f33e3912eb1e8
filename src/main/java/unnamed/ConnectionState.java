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
    public static final ConnectionState ESTABLISHED = new ConnectionState();
    public static final ConnectionState OPENING = new ConnectionState();
    public static final ConnectionState OPEN_FAILED = new ConnectionState();
    public static final ConnectionState WAITING = new ConnectionState();
    public static final ConnectionState CONNECT_FAILED = new ConnectionState();
    public static final ConnectionState SECURE = new ConnectionState();

    private boolean active;

    private ConnectionState phase;
    private ConnectionEvent event;
    private String connectionName;
    private int serverIndex;

    public final synchronized void setPhase(ConnectionState phase, String connectionName) {
        this.phase = phase;
        this.connectionName = connectionName;
        active = phase == CONNECTING || phase == CONNECTED || phase == ESTABLISHED;
    }

    /** Records the last event reported for the session; a lost connection, or a failure before sign-in, ends the link */
    public final synchronized void setConnectionEvent(ConnectionEvent event) {
        this.event = event;
        if (event == ConnectionEvent.CONNECTION_LOST || event == ConnectionEvent.FAILED && phase != ESTABLISHED) {
            setPhase(FAILED, connectionName);
        } else if (event == ConnectionEvent.DISCONNECTED) {
            setPhase(DISCONNECTED, connectionName);
        }
    }

    public final synchronized ConnectionEvent getConnectionEvent() {
        return event;
    }

    public final synchronized String getConnectionName() {
        return connectionName;
    }

    public final synchronized boolean isConnected() {
        return phase == CONNECTED || phase == ESTABLISHED;
    }

    public final synchronized boolean isLoggedIn() {
        return phase == ESTABLISHED;
    }

    public final synchronized boolean isShuttingDown() {
        return phase == CLOSED;
    }

    public final synchronized boolean isDisconnected() {
        return phase == DISCONNECTED;
    }

    public final synchronized boolean isIdle() {
        return phase == null;
    }

    public final synchronized boolean canConnect() {
        return !active && phase != CLOSED;
    }

    public final synchronized int getServerIndex() {
        return serverIndex;
    }

    public final synchronized void advanceServer() {
        serverIndex++;
    }

    public final synchronized void resetServerIndex() {
        serverIndex = -1;
    }

    public final synchronized boolean isInState(ConnectionState phase) {
        return this.phase == phase;
    }

    public final void setActive(boolean accountActive) {
    }
}
