package unnamed;

import javax.media.ControllerClosedEvent;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.Processor;

/**
 * Configures a processor and waits until it is configured
 * or has been closed.
 */
final class ProcessorWaiter implements ControllerListener {

	private Integer waitLock = new Integer(0);
	private boolean failed = false;



	final synchronized boolean waitForConfigure(Processor controller) {
		controller.addControllerListener(this);

		failed = false;

		controller.configure();

		while (controller.getState() < Processor.Configured && !failed) {
			synchronized (waitLock) {
				try {
					waitLock.wait();
				} catch (InterruptedException ie) {
					return false;
				}
			}
		}

		if (failed) {
			return false;
		}

		return true;
	}



	public final void controllerUpdate(ControllerEvent event) {

		if (event instanceof ControllerClosedEvent)
			failed = true;

		//--- wake up the waiting thread
		synchronized (waitLock) {
			waitLock.notifyAll();
		}
	}


}
// End ProcessorWaiter.java
