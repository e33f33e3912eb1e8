package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ItemIndex
{
    private Map itemsByKey = new HashMap();

    public final void clearListFor(CacheEntry entry)
    {
        if (!itemsByKey.containsKey(entry.getId())) return;
        getList(entry).clear();
    }

    public final void addItem(IndexedItem item)
    {
        List list = getList(item.getEntry());
        if (list == null) list = new ArrayList();
        list.add(item);
        itemsByKey.put(item.getEntry().getId(),list);
    }

    public final List getList(CacheEntry entry)
    {
        return (List) itemsByKey.get(entry.getId());
    }
}
