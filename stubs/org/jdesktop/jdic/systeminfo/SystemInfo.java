package org.jdesktop.jdic.systeminfo;

/**
 * Stands in for JDIC's SystemInfo (org.jdesktop.jdic.systeminfo), whose native library is not served here;
 * without it the library never counts as loaded and no idle time is known.
 */
public final class SystemInfo {
    private SystemInfo() {
    }

    public static boolean isLibraryLoadedOK() {
        return false;
    }

    public static long getSessionIdleTime() {
        return -1;
    }
}
