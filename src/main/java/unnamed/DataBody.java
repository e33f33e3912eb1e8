package unnamed;

/**
 * A message body of raw data.
 */
public final class DataBody extends Payload {

    public DataBody(byte[] data) {
        setBody(data);
    }
}
