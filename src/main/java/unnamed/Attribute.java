package unnamed;

/**
 * A labelled item offered on a chat window's toolbar.
 */
public final class Attribute
{
    private final String label;

    public Attribute( String label )
    {
        this.label = label;
    }

    public final String getLabel()
    {
        return this.label;
    }
}
