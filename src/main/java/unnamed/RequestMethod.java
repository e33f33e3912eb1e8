package unnamed;

public enum RequestMethod {
    DEFERRED,
    IMMEDIATE,
    /** A call made within the user's session */
    SESSION,
    /** A call that registers the user with a service */
    REGISTRATION
}
