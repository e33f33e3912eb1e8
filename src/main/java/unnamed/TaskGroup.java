package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runs a group of tasks, each on its own thread, and waits for all of them
 * to finish.
 *
 */
public class TaskGroup {
	
    private List list = Collections.synchronizedList(new ArrayList());
    private int totalCount = 0;
    Exception exception;
    
    /**
     * Adds a task to the group.
     * @param task base task
     */
    public final void addTask(IoRunnable task) {
	totalCount++;
	list.add(task);
    }
    
    /**
     * Removes a finished task from the group.
     * @param task
     */
    public final void removeTask(IoRunnable task) {
	list.remove(task);
    }
    
    /**
     * Called before the tasks start and after they finish; does nothing by default.
     */
    public void updateStatus() {
	
    }
    
    /**
     * Starts all tasks and waits for them without a practical time limit.
     */
    public final void start() {
	awaitCompletion(Integer.MAX_VALUE);
    }
    
    /**
     * Starts all tasks and waits until they finish or the time runs out.
     * @param timeOut time in milliseconds
     */
    public final void awaitCompletion(int timeOut) {
	if (timeOut < 0) throw new RuntimeException(StringDecoder.decode("") + timeOut);
	updateStatus();
	for (IoRunnable task2 : (IoRunnable[]) list.toArray(new IoRunnable[0])) {
            launchTask(task2);
        }
	while (!list.isEmpty()) {
	    try {
		Thread.sleep(100);
		timeOut -= 100;
		if (timeOut <= 0) throw new RuntimeException(StringDecoder.decode(""));
	    } catch (Exception e) {
		throw rethrow(e);
	    }
	}
	updateStatus();
	if (exception != null)
	    throw rethrow(exception);
    }
    
    /**
     * Get the number of finished tasks.
     * @return finished task count
     */
    public final int getCompletedCount() { return totalCount - list.size(); }
    
    /**
     * Get the number of tasks ever added.
     * @return task count
     */
    public final int getTotalCount() { return totalCount; }
    
    /**
     * Runs the given task on a new thread.
     * @param task
     */
    protected void launchTask(IoRunnable task) {
	TaskRunner taskRunner = new TaskRunner(this, task);
	new Thread(taskRunner, StringDecoder.decode("") + task.hashCode()).start();
    }
    
    /**
     * Rethrows the given throwable without declaring it.
     * @param t
     * @return never returns normally
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t)
	    throws T
    {
        throw (T)t;
    }
}
