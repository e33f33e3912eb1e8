package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Watches the entries of a connection tab: an entry that became loaded since the last look is reported once.
 */
public final class BackgroundRotator extends PeriodicTask
{
  private final AppContext context;
  private final Set seen = new HashSet();
  
  public BackgroundRotator(AppContext context)
  {
    this.context = context;
    setDelaySeconds(60);
  }
  
  public final void refreshNow()
  {
    run();
  }
  
  public final void apply()
  {
    refreshNow();
  }
  
  public final synchronized void clear()
  {
    seen.clear();
  }
  
  public final synchronized void run()
  {
    if (!context.isConnected()) {
      return;
    }
    CacheEntry[] entries = context.getItemStore().getEntries();
    for (int i = 0; i < entries.length; i++) {
      if (entries[i].isLoaded() && seen.add(entries[i].getId())) {
        context.fire(entries[i], StateFlag.LOADED);
      }
    }
  }
}
