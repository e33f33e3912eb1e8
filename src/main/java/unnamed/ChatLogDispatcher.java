package unnamed;

/**
 * Hands what a chat window shows on to the logs kept for its channel.
 */
public final class ChatLogDispatcher {
  private LogTarget[] targets;

  public ChatLogDispatcher(AppContext context, CacheEntry channel, CacheEntry[] members) {
    targets = new LogTarget[] { new MessageLog(channel) };
  }

  public final void info(String message) {
    for (int i = 0; i < targets.length; i++)
      targets[i].info(message);
  }

  public final void notifyChange(CacheEntry sender, Style style) {
    for (int i = 0; i < targets.length; i++)
      targets[i].log(sender, style);
  }

  public final void dispose() {
    for (int i = 0; i < targets.length; i++)
      targets[i].dispose();
    targets = new LogTarget[0];
  }
}
