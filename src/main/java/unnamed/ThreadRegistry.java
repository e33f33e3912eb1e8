package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The connection threads of a session: registered while connected, and whether receiving is paused.
 */
public final class ThreadRegistry {
    private final List threads = new ArrayList();
    private boolean paused;

    public final synchronized void registerThread(ServiceThread thread) {
        if (!threads.contains(thread)) {
            threads.add(thread);
        }
    }

    public final synchronized void unregisterThread(ServiceThread thread) {
        threads.remove(thread);
    }

    public final void threadDisconnected(ServiceThread thread) {
        unregisterThread(thread);
    }

    public final synchronized boolean isPaused() {
        return paused;
    }

    public final synchronized void setPaused(boolean paused) {
        this.paused = paused;
    }
}
