package unnamed;

import java.util.EventObject;

/**
 * Event whose source is a DialogSession.
 * <p>
 * Listeners can query the session's state via {@link #getStateName()}.
 */
public final class StateChangeEvent extends EventObject
{
    public StateChangeEvent(DialogSession source)
    {
        super(source);
    }

    public final DialogSession getChangedSource()
    {
        return (DialogSession) getSource();
    }

    public final String getStateName()
    {
        return getChangedSource().getState();
    }
}
