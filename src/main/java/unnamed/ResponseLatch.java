package unnamed;

/**
 * Lets a sender wait until the reply to its request has arrived.
 */
public final class ResponseLatch {

    private boolean pending = false;

    public final synchronized void reset() {
        pending = true;
    }

    public final synchronized void release() {
        pending = false;
        notifyAll();
    }

    /** Waits until the reply has arrived or the given number of milliseconds has passed */
    public final synchronized void waitAtMost(long millis) {
        long end = System.currentTimeMillis() + millis;
        try {
            long left;
            while (pending && (left = end - System.currentTimeMillis()) > 0) {
                wait(left);
            }
        }
        catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
