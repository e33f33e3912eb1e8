package unnamed;

import java.lang.management.ManagementFactory;

/** Wall-clock milliseconds since the application was started. */
public final class ElapsedClock
{
  public static long elapsedMillis()
  {
    return System.currentTimeMillis() - ManagementFactory.getRuntimeMXBean().getStartTime();
  }
}
