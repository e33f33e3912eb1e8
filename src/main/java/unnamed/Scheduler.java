package unnamed;

import java.util.Timer;
import java.util.TimerTask;

public abstract class Scheduler implements Runnable {
    private final String name;
    private final int intervalSeconds;
    private Timer timer;

    public Scheduler() {
        this(null, 1);
    }

    public Scheduler(int intervalSeconds) {
        this(null, intervalSeconds);
    }

    public Scheduler(String name, int intervalSeconds) {
        this.name = name;
        this.intervalSeconds = intervalSeconds;
    }

    public String getName() {
        return this.name != null ? this.name : getClass().getName();
    }

    public final synchronized void start() {
        if (this.timer != null) {
            return;
        }
        final Runnable task = new SafeRunnable(this, getName(), new Exception());
        long period = this.intervalSeconds * 1000L;
        this.timer = new Timer(getName(), true);
        this.timer.schedule(new TimerTask() {
            public void run() {
                task.run();
            }
        }, period, period);
    }

    public final synchronized void stop() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    public final void runAll() {
        stop();
        run();
    }

    public final synchronized boolean isStarted() {
        return this.timer != null;
    }
}
