package unnamed;

public enum Severity {
    WARNING,
    ERROR
}
