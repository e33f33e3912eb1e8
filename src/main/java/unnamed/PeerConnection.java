package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A direct connection to a peer: listens for the peer on a local port, or connects
 * to the peer's address, and keeps the first connection that is made.
 */
public class PeerConnection {
    private final List threads = new ArrayList();
    SessionThread session;

    /**
     * Opens a local port for the peer and waits for it in a new thread.
     *
     * @return the local port, or -1 if no port could be opened
     */
    public final int listen(final Session2 session, final int port) {
        final ProcessingTask task = new ProcessingTask(this, session, port);
        task.openServer();
        if (!task.isStatus(ConnectionState.WAITING)) {
            return -1;
        }
        synchronized (this) {
            this.threads.add(task);
        }
        task.start();
        return task.getLocalPort();
    }

    /**
     * Connects to the peer in a new thread; once connected the named request is run.
     */
    public final void connect(final ServerAddress address, final String name) {
        final NamedProcessingTask task = new NamedProcessingTask(this, address, name);
        synchronized (this) {
            this.threads.add(task);
        }
        task.start();
    }

    public final synchronized void disconnect() {
        if (this.session != null) {
            new DisconnectThread(this, StringDecoder.decode("")).start();
        }
    }

    public void log(final String message) {
        Log.info(message);
    }

    /**
     * Keeps the first thread that got connected; a later connection is dropped.
     */
    public synchronized void onRequest(final SessionThread thread, final String name) {
        if (this.session != null) {
            thread.getConnection().disconnect();
            return;
        }
        this.session = thread;
        notifyAll();
    }

    /**
     * Forgets the threads that have ended and, once connected, closes the ports still waiting.
     */
    public synchronized void updateSessions() {
        for (int i = this.threads.size() - 1; i >= 0; i--) {
            final SessionThread thread = (SessionThread) this.threads.get(i);
            if (this.session != null && thread instanceof ServerThread && thread.isStatus(ConnectionState.WAITING)) {
                ((ServerThread) thread).closeServer();
            }
            if (thread.isStatus(ConnectionState.FAILED) || thread.isStatus(ConnectionState.CONNECT_FAILED)
                    || thread.isStatus(ConnectionState.CLOSED)) {
                this.threads.remove(i);
            }
        }
        notifyAll();
    }

    /** The connected thread once one has connected, or null when no thread is left trying or the time is up */
    public final synchronized SessionThread waitForConnection(final long timeout) throws InterruptedException {
        final long end = System.currentTimeMillis() + timeout;
        long left = timeout;
        while (this.session == null && !this.threads.isEmpty() && left > 0) {
            wait(left);
            left = end - System.currentTimeMillis();
        }
        return this.session;
    }
}
