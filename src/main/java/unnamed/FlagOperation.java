package unnamed;

public enum FlagOperation {
    SET,
    CLEAR
}
