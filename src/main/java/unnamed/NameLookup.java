package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The items of a session by name, created on first lookup.
 */
public final class NameLookup
{
  private final Session2 session;
  private final Map items = new HashMap();
  
  public NameLookup(Session2 session)
  {
    this.session = session;
  }
  
  public final synchronized LookupEntry find(String name)
  {
    LookupEntry entry = (LookupEntry)items.get(name);
    if (entry == null)
    {
      entry = new LookupEntry(name);
      items.put(name, entry);
    }
    return entry;
  }
  
  public final synchronized void clear()
  {
    items.clear();
  }
}
