package unnamed;

/**
 * A running task: logs its start and, when finished, how long it took.
 */
public final class TaskHandle {
	private final AppLogger monitor;

	private final String name;

	private final long startTime;

	public TaskHandle(AppLogger monitor, String name) {
		this.monitor = monitor;
		this.name = name;
		this.startTime = System.currentTimeMillis();
		monitor.debug(name);
	}

	public final void finished() {
		monitor.debug(name + " " + (System.currentTimeMillis() - startTime));
	}
}
