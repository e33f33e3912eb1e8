package unnamed;

/**
 * Logs, for a connection tab, each trigger an entry fired.
 */
final class ActivityTracker
{
  private final AppContext owner;
  
  ActivityTracker(AppContext owner)
  {
    this.owner = owner;
  }
  
  public final void record(StateFlag trigger, CacheEntry source)
  {
    AppGlobals.actionLog.log(owner.getProfileName() + ": " + trigger.getName() + " " + source.getId());
  }
}
