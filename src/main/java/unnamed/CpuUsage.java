package unnamed;

import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;

/** The processor load of this process. */
public final class CpuUsage
{
	/**
	 * Returns the recent processor load of the process in percent, or negative one where the platform does not tell it.
	 */
	public static double cpuLoadPercent()
	{
		OperatingSystemMXBean os = ManagementFactory.getOperatingSystemMXBean();
		if (os instanceof com.sun.management.OperatingSystemMXBean)
		{
			double load = ((com.sun.management.OperatingSystemMXBean) os).getProcessCpuLoad();
			return load < 0 ? -1 : load * 100;
		}
		return -1;
	}
}
