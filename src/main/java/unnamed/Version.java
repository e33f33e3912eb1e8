package unnamed;

import java.lang.management.ManagementFactory;

public final class Version {

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Returns the milliseconds since the virtual machine started.
     */
    public static long current() {
        return ManagementFactory.getRuntimeMXBean().getUptime();
    }
}
