package unnamed;

public enum FolderEvent {
    CREATED,
    CREATE_FAILED,
    OPENED,
    OPEN_FAILED,
    RENAMED,
    RENAME_FAILED
}
