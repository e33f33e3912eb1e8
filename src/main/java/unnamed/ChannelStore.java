package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The tabs of a session by kind and lower-case name.
 */
public final class ChannelStore
{
  private final Map entries = new HashMap();
  private CacheEntry last;
  
  private static String keyOf(String name, ChannelKind kind)
  {
    return kind.getId() + ":" + name.toLowerCase();
  }
  
  private static String keyOf(CacheEntry entry)
  {
    return keyOf(entry.getName(), ChannelKind.fromId(IntParser.parseInt(entry.getProperty(StringDecoder.decode("")))));
  }
  
  public final synchronized boolean contains(String name, ChannelKind kind)
  {
    return entries.containsKey(keyOf(name, kind));
  }
  
  public final synchronized void add(CacheEntry entry)
  {
    entries.put(keyOf(entry), entry);
    last = entry;
  }
  
  public final synchronized CacheEntry getEntry()
  {
    return entries.containsValue(last) ? last : null;
  }
  
  public final synchronized void remove(CacheEntry entry)
  {
    entries.values().remove(entry);
  }
  
  public final synchronized CacheEntry get(String name, ChannelKind kind)
  {
    return (CacheEntry)entries.get(keyOf(name, kind));
  }
  
  /** The entry filed under the name and kind of the given one */
  public final synchronized CacheEntry get(CacheEntry entry)
  {
    return (CacheEntry)entries.get(keyOf(entry));
  }
  
  public final synchronized CacheEntry[] getEntries()
  {
    return (CacheEntry[])entries.values().toArray(new CacheEntry[0]);
  }
  
  /** The folders the entries are in, each once */
  public final synchronized NamedItem2[] getItems()
  {
    Set items = new LinkedHashSet();
    for (Iterator it = entries.values().iterator(); it.hasNext(); ) {
      items.addAll(Arrays.asList(((CacheEntry)it.next()).getSites()));
    }
    return (NamedItem2[])items.toArray(new NamedItem2[0]);
  }
  
  public final CacheEntry[] getAll()
  {
    return getEntries();
  }
  
  /** The number of entries of the kind */
  public final synchronized int getCountFor(ChannelKind kind)
  {
    String prefix = kind.getId() + ":";
    int count = 0;
    for (Iterator it = entries.keySet().iterator(); it.hasNext(); ) {
      if (((String)it.next()).startsWith(prefix)) {
        count++;
      }
    }
    return count;
  }
  
  public final synchronized int count()
  {
    return entries.size();
  }
  
  public final synchronized void clear()
  {
    entries.clear();
  }
}
