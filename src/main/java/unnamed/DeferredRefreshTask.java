package unnamed;

/**
 * Repaints a connection tab and its windows every few seconds while it is signed in.
 */
final class DeferredRefreshTask extends PeriodicTask
{
  private final AppContext context;
  
  DeferredRefreshTask(AppContext context)
  {
    this.context = context;
    setDelaySeconds(5);
  }
  
  public final void run()
  {
    if (context.isConnected()) {
      context.refreshView();
    }
  }
}
