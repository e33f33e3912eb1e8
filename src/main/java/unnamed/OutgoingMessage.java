package unnamed;

/**
 * A message that is written to the server's connection.
 */
public interface OutgoingMessage extends TimeoutReporter
{
    String getType();

    byte[] toBytes();

    String toText();

    default String describe() {
        return toText();
    }
}
