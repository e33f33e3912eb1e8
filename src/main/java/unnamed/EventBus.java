package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the events of a session's transfers to every listener, by transfer id.
 */
public final class EventBus
{
    private final List listeners = new ArrayList();

    public final synchronized void addListener(TaskListener listener)
    {
        if (!this.listeners.contains(listener))
            this.listeners.add(listener);
    }

    public final synchronized void removeListener(TaskListener listener)
    {
        this.listeners.remove(listener);
    }

    public final void fireEvent(int taskId, EventType type)
    {
        TaskListener[] current;
        synchronized (this)
        {
            current = (TaskListener[]) this.listeners.toArray(new TaskListener[0]);
        }
        for (int i = 0; i < current.length; i++)
            current[i].handleEvent(taskId, type, null, null);
    }
}
