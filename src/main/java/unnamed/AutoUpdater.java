package unnamed;

/**
 * Refreshes the entries of a connection tab's session at the interval its settings give.
 */
public final class AutoUpdater extends PeriodicTask
{
  private final AppContext context;
  private boolean enabled;
  
  public AutoUpdater(AppContext context)
  {
    this.context = context;
  }
  
  public final void refreshFromSettings()
  {
    enabled = !context.getSettingsView().getBoolean(StringDecoder.decode(""));
  }
  
  public final void setInterval(int minutes)
  {
    setDelaySeconds(Math.max(1, minutes) * 60);
  }
  
  public final void run()
  {
    if (enabled) {
      refreshAll();
    }
  }
  
  /** Refreshes the entries now, whatever the interval */
  public final void refreshAll()
  {
    if (!context.isConnected() || context.getCommandListener() == null) {
      return;
    }
    context.getCommandListener().refresh();
  }
}
