package unnamed;

/**
 * A message of a session to the contact that carries no data, its header saying whose it is and what it is.
 */
final class ServiceMessage extends RawMessage
{
    ServiceMessage(ServiceSession session)
    {
        super(session);
    }

    protected final byte[] readPart(int length)
    {
        return new byte[length];
    }
}
