package unnamed;

/**
 * State of a connection to a server
 */
public final class ConnectionState {
}
