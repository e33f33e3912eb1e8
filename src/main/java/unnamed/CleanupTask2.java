package unnamed;

/**
 * 清理任务，刷新所有缓冲日志
 */
final class CleanupTask2 extends Scheduler {
    CleanupTask2(String name) {
        super(name, 10);
    }

    @Override
    public final void run() {
        BufferedLog.flushAll();
    }
}
