package unnamed;

/**
 * Shows or hides a connection tab's optional panel when its setting changes.
 */
final class SettingsListener extends NamedRunnable
{
  private final AppContext context;
  
  SettingsListener(AppContext context, String name)
  {
    super(name);
    this.context = context;
  }
  
  public final void run()
  {
    if (context.getScreen() != null) {
      context.getScreen().updateOptionalPanel();
    }
  }
}
