package unnamed;

final class TaskRunner implements Runnable {
    private IoRunnable task;
    private TaskGroup monitor;

    TaskRunner(TaskGroup taskMonitor, IoRunnable ioTask) {
        monitor = taskMonitor;
        task = ioTask;
    }

    static void submit(ScheduledTask task) {
        task.start();
    }

    public final void run() {
        try {
            task.run();
        } catch (Exception e) {
            monitor.exception = e;
        } finally {
            monitor.removeTask(task);
        }
        monitor.updateStatus();
    }
}
