package unnamed;

/**
 * The session state a connection thread reports to as it connects and ends; nothing in the program pauses receiving.
 */
public final class ThreadRegistry {
    public final void registerThread(ServiceThread thread) {
    }

    public final void unregisterThread(ServiceThread thread) {
    }

    public final void threadDisconnected(ServiceThread thread) {
    }

    public final boolean isPaused() {
        return false;
    }
}
