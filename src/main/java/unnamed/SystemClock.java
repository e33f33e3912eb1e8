package unnamed;

import java.lang.management.ManagementFactory;

/** Milliseconds the application has been running. */
public final class SystemClock
{
  public static long currentMillis()
  {
    return ManagementFactory.getRuntimeMXBean().getUptime();
  }
}
