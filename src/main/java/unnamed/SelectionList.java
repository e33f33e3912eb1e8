package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Selection list.
 */
public final class SelectionList {
    /** Items in this container. */
    private List items = new ArrayList<NamedItem2>();
    /** Parent holder. */
    private CacheEntry holder;

    /**
     * Constructor.
     * 
     * @param holder
     *            parent holder.
     */
    public SelectionList(CacheEntry holder) {
        this.holder = holder;
    }

    /**
     * Clears the list.
     */
    public final void clear() {
        items.clear();
        saveState();
    }

    /**
     * Returns whether or not this container contains the item.
     * 
     * @param item
     *            container item.
     * @return {@code true} if the list contains the item, {@code false}
     *         otherwise.
     */
    public final boolean containsItem(NamedItem2 item) {
        return items.contains(item);
    }

    @Override
    public final String toString() {
        return StringDecoder.decode("") + holder.getId()
                + StringDecoder.decode("") + items.toString() + "]";
    }

    public final NamedItem2[] getItems() {
        return (NamedItem2[]) items.toArray(new NamedItem2[0]);
    }

    /**
     * Returns the number of container items.
     * 
     * @return count of container items.
     */
    public final int size() {
        return items.size();
    }

    /**
     * Adds an item if it is not already contained.
     * 
     * @param item
     *            item to be added.
     */
    public final void addItem(NamedItem2 item) {
        if (!containsItem(item)) {
            items.add(item);
            item.addEntry(holder);
            saveState();
        }
    }

    /**
     * Passes the flag to all the items.
     * 
     * @param add
     *            flag passed to each item.
     */
    public final void applyToAll(boolean add) {
        Iterator it = items.iterator();
        while (it.hasNext()) {
            NamedItem2 item = (NamedItem2) it.next();
            item.adjustCount(add);
        }
    }

    private void saveState() {
        // persist container items
        this.holder.setProperty(
                StringDecoder.decode(""), items.toString());
    }

    /**
     * Removes an item if it is contained.
     * 
     * @param item
     *            item.
     */
    public final void removeItem(NamedItem2 item) {
        if (containsItem(item)) {
            items.remove(item);
            item.removeEntry(holder);
            saveState();
        }
    }

    public final String getNamesString() {
        if (items.isEmpty()) {
            return "";
        } else {
            StringBuffer bufferf = new StringBuffer();
            Iterator it = items.iterator();
            while (it.hasNext()) {
                NamedItem2 item = (NamedItem2) it
                        .next();
                if (bufferf.length() != 0) {
                    bufferf.append(", ");
                }
                bufferf.append(item.getName());
            }
            return bufferf.toString();
        }
    }

}
