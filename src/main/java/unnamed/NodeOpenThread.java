package unnamed;

final class NodeOpenThread extends Thread {

    private GuardedItem node;
    private ClickHandler4 handler;

    NodeOpenThread(final ClickHandler4 handler, final String threadName,
                   final GuardedItem node) {
        super(threadName);
        this.handler = handler;
        this.node = node;
    }

    @Override
    public final void run() {
        handler.context.openTab(node.getTarget());
    }
}
