package unnamed;

/**
 * How strongly the dock asks for the user's attention.
 */
public enum AttentionLevel
{
    CRITICAL,
    INFORMATIONAL
}
