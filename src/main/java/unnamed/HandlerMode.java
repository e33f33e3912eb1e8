package unnamed;

public enum HandlerMode {
    DEFAULT
}
