package unnamed;

import java.lang.management.ManagementFactory;

public final class Version {

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long current() {
        return ManagementFactory.getRuntimeMXBean().getUptime();
    }

    public static long getRunTime() {
        return current();
    }

    public static long getUptime() {
        return current();
    }
}
