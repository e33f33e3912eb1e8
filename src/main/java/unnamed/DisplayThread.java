package unnamed;

import org.eclipse.swt.widgets.Display;

final class DisplayThread extends Thread {
	private TrayNotifier owner;

	DisplayThread(TrayNotifier owner, String threadName) {
		super(threadName);
		this.owner = owner;
	}

	public final void run() {
		this.owner.display = Display.getDefault();
		while (true) {
			while (!this.owner.display.readAndDispatch()) {
				this.owner.display.sleep();
			}
		}

	}

}
