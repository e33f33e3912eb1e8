package unnamed;

/**
 * Thrown when the media streams of a call can not be set up.
 */
public final class StreamException extends Exception
{
    public StreamException(String message)
    {
        super(message);
    }

    public StreamException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
