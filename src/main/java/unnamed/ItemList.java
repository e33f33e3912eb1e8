package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A task run at an interval over a list of items of which a subset is enabled; the list keeps at most its maximum size.
 */
public abstract class ItemList extends PeriodicTask {

    protected final List items = new ArrayList();

    protected final List enabledItems = new ArrayList();

    private int maxSize = Integer.MAX_VALUE;

    public ItemList() {
        setDelaySeconds(60);
    }

    public final void setMaxSize(final int maxSize) {
        this.maxSize = maxSize;
        fireChanged();
    }

    public final void fireChanged() {
        while (items.size() > maxSize) items.remove(0);
        enabledItems.retainAll(items);
    }

    public final boolean isEnabled(final String item) {
        return enabledItems.contains(item);
    }

    public final int size() {
        return items.size();
    }

    public void clear() {
        items.clear();
        enabledItems.clear();
    }
}
