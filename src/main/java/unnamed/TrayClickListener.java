package unnamed;

import java.awt.EventQueue;
import java.awt.Frame;

import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * A click on the tray icon brings the main window back, on the event thread.
 */
final class TrayClickListener implements Listener, Runnable {
	public final void handleEvent(Event event) {
		EventQueue.invokeLater(this);
	}

	public final void run() {
		Environment window = Environment.instance;
		if (window == null)
			return;
		window.setExtendedState(window.getExtendedState() & ~Frame.ICONIFIED);
		window.setVisible(true);
		window.toFront();
	}
}
