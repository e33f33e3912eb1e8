package unnamed;

public abstract class ScheduledTask implements Runnable {
    private final long intervalMillis;
    private long lastRun;
    private boolean running;

    protected ScheduledTask(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    protected abstract void execute();

    public final synchronized boolean isRunning() {
        return this.running;
    }

    public final synchronized boolean isDue() {
        return System.currentTimeMillis() - this.lastRun >= this.intervalMillis;
    }

    public final synchronized void start() {
        this.running = true;
        ThreadUtils.startThread(getClass().getName(), this);
    }

    public final void run() {
        try {
            execute();
        } finally {
            synchronized (this) {
                this.lastRun = System.currentTimeMillis();
                this.running = false;
            }
        }
    }
}
