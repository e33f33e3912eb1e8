package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the events of a session's transfers to every listener, by transfer id.
 */
public final class EventBus
{
    private final List listeners = new ArrayList();

    private final List itemListeners = new ArrayList();

    private final List entryListeners = new ArrayList();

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
        fireEvent(taskId, type, null, null);
    }

    public final void fireEvent(int taskId, EventType type, Object arg, Object arg2)
    {
        TaskListener[] current;
        synchronized (this)
        {
            current = (TaskListener[]) this.listeners.toArray(new TaskListener[0]);
        }
        for (int i = 0; i < current.length; i++)
            current[i].handleEvent(taskId, type, arg, arg2);
    }

    public final synchronized void addListener(Refreshable listener)
    {
        if (!this.itemListeners.contains(listener))
            this.itemListeners.add(listener);
    }

    public final synchronized void removeListener(Refreshable listener)
    {
        this.itemListeners.remove(listener);
    }

    /** Tells every listener of folders and groups what happened to one of them */
    public final void fireItemChanged(NamedItem2 item, ChangeKind kind, Object event)
    {
        Refreshable[] current;
        synchronized (this)
        {
            current = (Refreshable[]) this.itemListeners.toArray(new Refreshable[0]);
        }
        for (int i = 0; i < current.length; i++)
            current[i].onItemChanged(item, kind, event);
    }

    public final synchronized void addListener(Listener listener)
    {
        if (!this.entryListeners.contains(listener))
            this.entryListeners.add(listener);
    }

    public final synchronized void removeListener(Listener listener)
    {
        this.entryListeners.remove(listener);
    }

    /** Tells every listener of entries how a request about an entry ended */
    public final void fireEntryEvent(CacheEntry entry, EventType2 type, Object data)
    {
        Listener[] current;
        synchronized (this)
        {
            current = (Listener[]) this.entryListeners.toArray(new Listener[0]);
        }
        for (int i = 0; i < current.length; i++)
            current[i].onEvent(entry, type, data);
    }

    public final void fire(CacheEntry entry, EventType2 type)
    {
        fireEntryEvent(entry, type, null);
    }
}
