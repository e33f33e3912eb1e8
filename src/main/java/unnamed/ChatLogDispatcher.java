package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands what a chat window shows on to the logs kept for its channel.
 */
public final class ChatLogDispatcher {
  private LogTarget[] targets;

  /** The channel's recent messages are always kept; the text and the XML log files when their settings are on */
  public ChatLogDispatcher(AppContext context, CacheEntry channel, CacheEntry[] members) {
    List list = new ArrayList();
    list.add(new MessageLog(channel));
    if (ConfigStore.getBoolean(StringDecoder.decode("")))
      list.add(new FileLogger(context, channel, members));
    if (ConfigStore.getBoolean(StringDecoder.decode("")))
      list.add(new LogSink(context, channel, members));
    targets = (LogTarget[]) list.toArray(new LogTarget[0]);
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
