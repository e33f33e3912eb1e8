package unnamed;

/**
 * Ends the application: every connection tab is closed with its chat windows and the main window's place kept, then the process ends.
 */
public final class ApplicationShutdown
{
  private static volatile boolean shuttingDown = false;
  
  private ApplicationShutdown()
  {
  }
  
  public static boolean isShuttingDown()
  {
    return shuttingDown;
  }
  
  public static void shutDown(boolean isFullHalt)
  {
    shuttingDown = true;
    AppContext[] tabs = Environment.getTabs();
    for (int i = 0; i < tabs.length; i++) {
      try
      {
        tabs[i].dispose();
      }
      catch (Exception ex)
      {
        Log2.logThrowable(ex);
      }
    }
    Environment.shutdown();
    if (isFullHalt) {
      Runtime.getRuntime().halt(0);
    }
    System.exit(0);
  }
}
