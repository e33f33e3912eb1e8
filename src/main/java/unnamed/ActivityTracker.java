package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Logs, for a connection tab, each trigger an entry fired, and counts them by trigger.
 */
final class ActivityTracker
{
  private final AppContext owner;
  private final Map counts = new TreeMap();
  
  ActivityTracker(AppContext owner)
  {
    this.owner = owner;
  }
  
  public final void record(StateFlag trigger, CacheEntry source)
  {
    AppGlobals.actionLog.log(owner.getProfileName() + ": " + trigger.getName() + " " + source.getId());
    synchronized (counts)
    {
      Integer count = (Integer) counts.get(trigger.getName());
      counts.put(trigger.getName(), Integer.valueOf(count == null ? 1 : count.intValue() + 1));
    }
  }
  
  /** Writes the counts to the log and starts them again */
  public final void flush()
  {
    synchronized (counts)
    {
      for (Iterator it = counts.entrySet().iterator(); it.hasNext();)
      {
        Map.Entry entry = (Map.Entry) it.next();
        AppGlobals.actionLog.log(owner.getProfileName() + ": " + entry.getKey() + " " + entry.getValue());
      }
      counts.clear();
    }
  }
  
  /** Drops the counts unwritten */
  public final void reset()
  {
    synchronized (counts)
    {
      counts.clear();
    }
  }
}
