package unnamed;

/**
 * Re-applies a tabbed frame's settings on the event thread.
 */
final class FrameRefreshTask implements Runnable {
	private final TabbedFrame frame;

	FrameRefreshTask(TabbedFrame frame) {
		this.frame = frame;
	}

	public final void run() {
		this.frame.refresh();
	}
}
