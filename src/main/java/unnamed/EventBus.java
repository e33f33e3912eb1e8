package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands the events of a session's transfers to every listener, by transfer id.
 */
public final class EventBus
{
    private static final EventBus calls = new EventBus();

    private final List listeners = new ArrayList();

    private final List sessionListeners = new ArrayList();

    private final Map boundCalls = new HashMap();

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

    public final void fire(int taskId, EventType type)
    {
        fireEvent(taskId, type, null, null);
    }

    public final void fireWithValue(int taskId, EventType type, Object value)
    {
        fireEvent(taskId, type, value, null);
    }

    public final void fireWithValues(int taskId, EventType type, Object first, Object second)
    {
        fireEvent(taskId, type, first, second);
    }

    public final void firePercent(int taskId, EventType type, int percent)
    {
        fireEvent(taskId, type, Integer.valueOf(percent), null);
    }

    public final void firePosition(int taskId, EventType type, int count, Object thread)
    {
        fireEvent(taskId, type, Integer.valueOf(count), thread);
    }

    public static EventBus getInstance()
    {
        return calls;
    }

    public final synchronized void bind(String callId, EventBus bus, int taskId)
    {
        boundCalls.put(callId, new Object[] {bus, Integer.valueOf(taskId)});
    }

    public final synchronized void unbind(String callId)
    {
        boundCalls.remove(callId);
    }

    public final void publish(String callId, EventType type, Object value)
    {
        Object[] call;
        synchronized (this)
        {
            call = (Object[]) boundCalls.get(callId);
        }
        if (call != null)
            ((EventBus) call[0]).fireEvent(((Integer) call[1]).intValue(), type, value, null);
    }

    public final synchronized void addListener(EventListener2 listener)
    {
        if (!this.sessionListeners.contains(listener))
            this.sessionListeners.add(listener);
    }

    public final synchronized void removeListener(EventListener2 listener)
    {
        this.sessionListeners.remove(listener);
    }

    /** Tells every listener of sessions what happened to the session of an entry, with its data */
    public final void fireSessionEvent(String name, CacheEntry source, SessionState state, Object data, Object detail)
    {
        EventListener2[] current;
        synchronized (this)
        {
            current = (EventListener2[]) this.sessionListeners.toArray(new EventListener2[0]);
        }
        for (int i = 0; i < current.length; i++)
            current[i].onEvent(name, source, state, data, detail);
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
