package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ItemRegistry
{
    public static final Comparator byDate = new NameComparator();

    /**
     * The comparator used by {@link #sortedByDefault()}
     */
    private static Comparator byName = new TitleComparator2();

    /**
     * The list of all registered entries
     */
    private List list;

    /**
     * The entries indexed by kind, then by lower-cased ID
     */
    private Map map;

    /**
     * Create an item registry
     */
    public ItemRegistry()
    {
        this.list = new ArrayList();
        this.map = new HashMap();
    }

    /**
     * Register an entry with this registry (so that this registry is responsible for
     * disposing this one)
     * 
     * @param ce The item to register
     */
    public final void register(CacheEntry ce)
    {
        this.list.add(ce);

        // Index the item
        if (!this.map.containsKey(ce.getKind()))
        {
            this.map.put(ce.getKind(), new HashMap());
        }

        Map subMap = (Map) this.map.get(ce.getKind());
        subMap.put(ce.getId().toLowerCase(), ce);
    }

    /**
     * Look-up an item by ID and type
     * 
     * @param id The ID of the item
     * @param kind The type of the item
     * @return The item, or null if there is none
     */
    public final CacheEntry find(String id, ItemKind kind)
    {
        if (this.map.containsKey(kind)) return (CacheEntry) ((Map) this.map.get(kind)).get(id.toLowerCase());

        return null;
    }

    /**
     * Extracts all the items as an array
     * 
     * @return All the registered items
     */
    public final CacheEntry[] toArray()
    {
        return (CacheEntry[]) this.list.toArray(new CacheEntry[0]);
    }

    /**
     * Provides the entries sorted with the default comparator
     * 
     * @return The sorted array
     */
    public final CacheEntry[] sortedByDefault()
    {
        return this.sortedBy(byName);
    }

    /**
     * Provides the entries sorted using the supplied comparator
     * 
     * @param comparator The comparator to sort with
     * @return The sorted array
     */
    public final CacheEntry[] sortedBy(Comparator comparator)
    {
        this.sortInPlace(comparator);
        return this.toArray();
    }

    /**
     * @return the items whose state is not 0, or null if any item is disposed
     */
    public final CacheEntry[] activeItems()
    {
        // Determine the active items
        List activeItems = new ArrayList();
        for (CacheEntry ce : this.toArray())
        {
            if (ce.isDisposed()) return null;
            if (ce.getState() != 0) activeItems.add(ce);
        }

        return (CacheEntry[]) activeItems.toArray(new CacheEntry[0]);
    }

    public final int size()
    {
        return this.list.size();
    }

    public final int count()
    {
        return size();
    }

    public final int countMatching(ImageFlag f)
    {
        int count = 0;

        for (CacheEntry ce : this.toArray())
        {
            if (!ce.isDeleted() && ce.hasFlag(f)) count++;
        }

        return count;
    }

    public final boolean contains(String id, ItemKind kind)
    {
        return (this.map.containsKey(kind) && ((Map) this.map.get(kind)).containsKey(id.toLowerCase()));
    }

    /*
     * Sorts the list - does not lock or synchronise a thing
     */
    private void sortInPlace(Comparator comparator)
    {
        if (comparator == null) return; // do not sort

        try
        {
            Collections.sort(this.list, comparator);
        }
        catch (NoSuchElementException e)
        {
        }
    }

    /**
     * @return the number of entries that are neither deleted nor hidden
     */
    public final int countUnhidden()
    {
        int count = 0;
        for (CacheEntry ce : this.toArray())
        {
            if (!ce.isDeleted() && !ce.isHidden()) count++;
        }
        return count;
    }

    /**
     * Refreshes all the entries that are not hidden
     */
    public final void refreshAll()
    {
        for (CacheEntry ce : this.toArray())
        {
            if (!ce.isHidden())
            {
                PropertyAccess.refresh(ce, StringDecoder.decode(""));
            }
        }
    }

    public final void clear()
    {
        Log.debug(StringDecoder.decode(""));
        AppGlobals.registryLog.log(StringDecoder.decode(""));

        for (CacheEntry ce : this.toArray())
            ce.dispose();

        this.list.clear();
        this.map.clear();
        Log.debug(StringDecoder.decode(""));
    }
}
