package unnamed;

/**
 * Hands a trigger of an entry to the notifier command set for the profile.
 */
public final class PluginBootstrap
{
  private PluginBootstrap()
  {
  }
  
  public static void recordEvent(StateFlag trigger, String command, String message, CacheEntry source)
  {
    if (command == null || command.trim().length() == 0) {
      return;
    }
    try
    {
      new ProcessBuilder(new String[] { command.trim(), trigger.getLabel(), message, source.getId() }).start();
    }
    catch (Exception ex)
    {
      Log2.logError(StringDecoder.decode(""), ex);
    }
  }
}
