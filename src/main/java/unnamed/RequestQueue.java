package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Named queue of messages kept until they are written to the log or dropped.
 */
public final class RequestQueue
{
  private final String name;
  private final List entries = new ArrayList();
  
  public RequestQueue(String name)
  {
    this.name = name;
  }
  
  public final synchronized void add(String entry)
  {
    entries.add(entry);
  }
  
  public final synchronized void clear()
  {
    entries.clear();
  }
  
  public final synchronized void reset()
  {
    if (!entries.isEmpty()) {
      AppGlobals.logger.log(name + entries);
    }
    entries.clear();
  }
}
