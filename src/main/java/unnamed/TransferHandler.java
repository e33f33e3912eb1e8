package unnamed;

/**
 * Shows a transfer and does the work it needs, as the transfer's events come.
 */
public interface TransferHandler
{
    void onEvent(int taskId, EventType type, Object arg, Object arg2);

    void stopWorker();

    void dispose();
}
