package unnamed;

import java.lang.management.ManagementFactory;

public final class ThreadCounter
{
	public static int getThreadCount()
	{
		return ManagementFactory.getThreadMXBean().getThreadCount();
	}
}
