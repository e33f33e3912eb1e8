package unnamed;

/**
 * An entry a profile keeps in its list.
 */
public final class ProfileEntry
{
}
