package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The servers a session connects to in turn, filled from the fetched server list; after the last one comes the default server.
 */
public final class Registry
{
  private static final List servers = new ArrayList();
  
  private Registry()
  {
  }
  
  public static synchronized int size()
  {
    return servers.size();
  }
  
  public static synchronized HistoryEntry get(int index)
  {
    return (HistoryEntry)servers.get(index);
  }
  
  /** Replaces the servers by those of the given addresses; an address that does not parse is skipped */
  public static synchronized void setServers(String[] addresses)
  {
    servers.clear();
    for (int i = 0; i < addresses.length; i++)
    {
      HistoryEntry entry = HistoryEntry.parse(addresses[i]);
      if (entry != null) {
        servers.add(entry);
      }
    }
  }
}
