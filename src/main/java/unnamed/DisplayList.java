package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts a tab's chat windows show, each disposed of as its window closes.
 */
public final class DisplayList
{
    private final List items = new ArrayList();

    public final synchronized void register(Displayable item)
    {
        items.add(item);
    }

    public final synchronized void unregister(Displayable item)
    {
        items.remove(item);
    }

    public final void disposeOwnedBy(Client owner)
    {
        Displayable[] current;
        synchronized (this)
        {
            current = (Displayable[]) items.toArray(new Displayable[items.size()]);
        }
        for (int i = 0; i < current.length; i++)
            if (current[i].isOwnedBy(owner))
                current[i].dispose();
    }
}
