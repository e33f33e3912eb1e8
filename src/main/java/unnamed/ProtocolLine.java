package unnamed;

/**
 * A command line written to the server: its header and values, numbered once it is sent.
 */
public abstract class ProtocolLine extends ParsedLine
{
    protected ProtocolLine(String header)
    {
        super(header);
    }
}
