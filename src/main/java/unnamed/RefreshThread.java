package unnamed;

/**
 * Syncs the entries of a session handler once, on its own thread.
 */
final class RefreshThread extends Thread {
    private final BaseSessionHandler handler;

    RefreshThread(BaseSessionHandler handler, String name) {
        super(name);
        this.handler = handler;
    }

    @Override
    public final void run() {
        handler.syncAllMessages();
    }
}
