package unnamed;

/**
 * What an item of a session's view belongs to.
 */
public interface AppHost
{
}
