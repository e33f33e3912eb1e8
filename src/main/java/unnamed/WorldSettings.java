package unnamed;

/**
 * Settings of the world a session is connected to.
 */
public interface WorldSettings
{
}
