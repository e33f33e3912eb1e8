package unnamed;

/**
 * Listens to the events of the transfers on a session's event bus.
 */
public interface TaskListener
{
    void handleEvent(int taskId, EventType type, Object arg, Object arg2);
}
