package unnamed;

/**
 * What happened to a transfer, as the session's event bus tells its listeners.
 */
public enum EventType {
    INFO, REQUEST, REJECTED, PAUSED, FAILED, TIMEOUT, DISCONNECTED, COMPLETE, CLOSED, CANCELLED, PROGRESS, STATUS, MESSAGE, READ, DONE, STATUS_DONE,
    PREVIEW, TRANSFER_INFO, ACCEPTED, BYE_RECEIVED, TERMINATED
}
