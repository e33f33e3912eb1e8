package unnamed;

/**
 * The panel a session shows its server in.
 */
public interface ServerPanel
{
}
