package unnamed;

/** How a request on a folder or group ended, as told to the listeners of a session's event bus. */
public enum ChangeKind {
    DONE, FAILED
}
