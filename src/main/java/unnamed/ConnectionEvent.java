package unnamed;

/**
 * Events a session reports about its connection to the server.
 */
public enum ConnectionEvent
{
    FAILED,
    MALFORMED,
    DISCONNECTED,
    CONNECTION_LOST,
    SYNC_PROGRESS,
    SYNC_FINISHED
}
