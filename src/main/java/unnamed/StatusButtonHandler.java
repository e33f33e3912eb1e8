package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The status panel's button: signs the tab's profile in again when its session can connect, that is neither connecting nor connected.
 */
final class StatusButtonHandler implements ActionListener {
	private final StatusPanel2 panel;

	StatusButtonHandler( StatusPanel2 panel ) {
		this.panel = panel;
	}

	public final void actionPerformed( ActionEvent e ) {
		AppContext context = panel.context;
		if (context != null && context.getContext() != null && context.getContext().canConnect())
			context.start();
	}
}
