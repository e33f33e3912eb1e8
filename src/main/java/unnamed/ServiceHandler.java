package unnamed;

/**
 * A service a contact's link offers a chat window, such as a file transfer, kept until the user accepts it.
 */
public interface ServiceHandler {
}
