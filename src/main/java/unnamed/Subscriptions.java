package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The entries a chat window follows, each with the level of detail it wants.
 */
public final class Subscriptions {
  private final Map levels = new HashMap();

  public final synchronized void subscribe(String key, int level) {
    levels.put(key, Integer.valueOf(level));
  }
}
