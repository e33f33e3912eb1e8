package unnamed;

import java.lang.management.ManagementFactory;

/**
 * Class loading statistics from the VM's management beans.
 *
 */
public final class ClassLoadingStats
{
    public static long getLoadedClassCount2()
    {
        return ManagementFactory.getClassLoadingMXBean().getLoadedClassCount();
    }
    public static long getTotalLoadedClassCount()
    {
        return ManagementFactory.getClassLoadingMXBean().getTotalLoadedClassCount();
    }
}
