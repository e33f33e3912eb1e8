package unnamed;

/**
 * Routes the messages of a session's connections to their handlers.
 */
public abstract class MessageRouter {
}
