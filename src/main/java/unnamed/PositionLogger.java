package unnamed;

import java.awt.Point;

/**
 * Logs where a chat window was when a trigger of its entry came.
 */
public final class PositionLogger
{
  private PositionLogger()
  {
  }
  
  public static void logPosition(boolean on, Point point)
  {
    AppGlobals.infoLog.log(StringDecoder.decode("") + on + " " + point.x + " " + point.y);
  }
}
