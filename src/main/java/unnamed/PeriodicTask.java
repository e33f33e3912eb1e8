package unnamed;

import javax.swing.Timer;

public abstract class PeriodicTask {
	private Timer timer;
	
	public PeriodicTask() {
		timer = new Timer(1000, new RunnableAction(this));
	}

	// second increments
	public final void setDelaySeconds(int seconds) {
		setDelayMillis(seconds * 1000);
	}
	
	public final void setDelayMillis(int delay) {
		timer.setInitialDelay(delay);
		timer.setDelay(delay);
	}

	public abstract void run();
	
	public final void start() {
		timer.start();
	}

	public final void stop() {
		timer.stop();
	}

	public final void restart() {
		timer.restart();
	}
	
	public String getName() {
		return StringCodec.decode("") + hashCode();
	}

	@Override
	public String toString() {
		return getName();
	}
}
