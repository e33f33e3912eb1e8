package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The session state a connection thread reports to as it connects and ends: the link's threads, and the one that is
 * connected, which the link's messages are written to; nothing in the program pauses receiving.
 */
public final class ThreadRegistry {
    private final List threads = new ArrayList();

    private ServiceThread connected;

    public final synchronized void register(ServiceThread thread) {
        threads.add(thread);
    }

    public final synchronized void registerThread(ServiceThread thread) {
        connected = thread;
        notifyAll();
    }

    public final synchronized void unregisterThread(ServiceThread thread) {
        threads.remove(thread);
        threadDisconnected(thread);
    }

    public final synchronized void threadDisconnected(ServiceThread thread) {
        if (connected == thread)
            connected = null;
    }

    public final synchronized ServiceThread getAddress() {
        return connected;
    }

    /** The connected thread once one is, or null when none is within the time */
    public final synchronized ServiceThread waitForAddress(long timeout) throws InterruptedException {
        long end = System.currentTimeMillis() + timeout;
        for (long left = timeout; connected == null && left > 0; left = end - System.currentTimeMillis())
            wait(left);
        return connected;
    }

    /** Closes the connection of every thread of the link; each thread ends as it finds its connection closed */
    public final void disconnectAll() {
        ServiceThread[] current;
        synchronized (this) {
            current = (ServiceThread[]) threads.toArray(new ServiceThread[threads.size()]);
            connected = null;
        }
        for (int i = 0; i < current.length; i++) {
            LineConnection socket = current[i].socket;
            if (socket != null)
                socket.disconnect();
        }
    }

    public final boolean isPaused() {
        return false;
    }
}
