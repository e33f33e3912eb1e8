package unnamed;

/**
 * Connects a session's additional link again.
 */
public interface Connector
{
  void connect() throws Exception;
}
