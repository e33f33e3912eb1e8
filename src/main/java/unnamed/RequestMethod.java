package unnamed;

public enum RequestMethod {
    DEFERRED,
    IMMEDIATE
}
