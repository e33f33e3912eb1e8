package unnamed;

import javax.sound.sampled.LineEvent;

/**
 * Closes the line of a stop event away from the thread that sent it.
 */
final class LineCloser extends Thread {
	private final LineEvent event;

	LineCloser(String name, LineEvent event) {
		super(name);
		this.event = event;
	}

	public final void run() {
		event.getLine().close();
	}
}
