package unnamed;

/**
 * A handle the host keeps on a session; disposed with it.
 */
public interface SessionHandle
{
  void dispose();
}
