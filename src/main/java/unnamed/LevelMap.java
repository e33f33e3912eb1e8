package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The level a session's world id stands for; one instance per id.
 */
public final class LevelMap
{
  private static final Map levels = new HashMap();
  
  private final int id;
  
  private LevelMap(int id)
  {
    this.id = id;
  }
  
  public static synchronized LevelMap forId(int id)
  {
    Integer key = Integer.valueOf(id);
    LevelMap level = (LevelMap)levels.get(key);
    if (level == null)
    {
      level = new LevelMap(id);
      levels.put(key, level);
    }
    return level;
  }
  
  @Override
  public String toString()
  {
    return String.valueOf(id);
  }
}
