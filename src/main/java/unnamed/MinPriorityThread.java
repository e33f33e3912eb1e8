package unnamed;

final class MinPriorityThread extends Thread {
    MinPriorityThread(String threadName, Runnable job, String jobName, Exception origin) {
        super(new SafeRunnable(job, jobName, origin), threadName);
    }
}
