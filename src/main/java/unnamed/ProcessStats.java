package unnamed;

import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;

public final class ProcessStats
{
	/**
	 * Returns the processor time the process has used in milliseconds, or negative one where the platform does not tell it.
	 */
	public static long getProcessCpuTime()
	{
		OperatingSystemMXBean os = ManagementFactory.getOperatingSystemMXBean();
		if (os instanceof com.sun.management.OperatingSystemMXBean)
		{
			long nanos = ((com.sun.management.OperatingSystemMXBean) os).getProcessCpuTime();
			return nanos < 0 ? -1 : nanos / 1000000L;
		}
		return -1;
	}

	/**
	 * Returns the number of files the process holds open, or negative one where the platform does not tell it.
	 */
	public static long getOpenFileDescriptorCount()
	{
		OperatingSystemMXBean os = ManagementFactory.getOperatingSystemMXBean();
		if (os instanceof com.sun.management.UnixOperatingSystemMXBean)
			return ((com.sun.management.UnixOperatingSystemMXBean) os).getOpenFileDescriptorCount();
		return -1;
	}
}
