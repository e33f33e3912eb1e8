package unnamed;

public enum EventType2 {
    ADDED_TO_FOLDER,
    REMOVED_FROM_FOLDER,
    LOAD_FAILED,
    STATUS_SET,
    STATUS_CLEARED
}
