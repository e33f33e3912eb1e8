package unnamed;

/**
 * Address of a server a connection is made to
 */
public class ServerAddress {
}
