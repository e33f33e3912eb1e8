package quicktime;

/**
 * Stands in for QuickTime for Java's QTException (quicktime), the error its calls throw.
 */
public class QTException extends Exception
{
    public QTException(String message)
    {
        super(message);
    }
}
