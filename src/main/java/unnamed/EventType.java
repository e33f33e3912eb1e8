package unnamed;

/**
 * What happened to a transfer, as the session's event bus tells its listeners.
 */
public enum EventType {
    INFO, REQUEST, REJECTED, PAUSED, FAILED, TIMEOUT, DISCONNECTED, COMPLETE, CLOSED, CANCELLED, PROGRESS, STATUS, MESSAGE, READ, STATUS_DONE,
    PREVIEW, TRANSFER_INFO, ACCEPTED, BYE_RECEIVED, TERMINATED;

    /** The last part of a transfer is sent: the transfer is complete */
    public static final EventType DONE = COMPLETE;
}
