package unnamed;

final class ThreadRunner extends Thread {
    ThreadRunner(String threadName, Runnable job, String jobName, Exception origin) {
        super(new SafeRunnable(job, jobName, origin), threadName);
    }
}
