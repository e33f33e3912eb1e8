package unnamed;

/**
 * A message that is written to the server's connection.
 */
public interface OutgoingMessage
{
    /**
     * @return what kind of message this is, for the connection log
     */
    String getType();

    byte[] toBytes();

    String toText();
}
