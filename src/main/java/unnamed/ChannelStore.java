package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The tabs of a session by lower-case name; a name has one tab, whatever its kind.
 */
public final class ChannelStore
{
  private final Map entries = new HashMap();
  
  public final synchronized boolean contains(String name, ChannelKind kind)
  {
    return entries.containsKey(name.toLowerCase());
  }
  
  public final synchronized void add(CacheEntry entry)
  {
    entries.put(entry.getName().toLowerCase(), entry);
  }
  
  public final synchronized CacheEntry get(String name, ChannelKind kind)
  {
    return (CacheEntry)entries.get(name.toLowerCase());
  }
  
  public final synchronized CacheEntry[] getEntries()
  {
    return (CacheEntry[])entries.values().toArray(new CacheEntry[0]);
  }
  
  public final synchronized void clear()
  {
    entries.clear();
  }
}
