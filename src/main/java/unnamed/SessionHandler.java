package unnamed;

/**
 * A session a contact's link offers a chat window, such as a call, kept until the user accepts it.
 */
public interface SessionHandler {
}
