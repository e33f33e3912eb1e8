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

    /** Milliseconds since the user's last input; -1 while the native library is missing */
    public static long getSessionIdleTime() {
        return -1;
    }
}
